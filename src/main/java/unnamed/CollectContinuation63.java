/*
 * Resumes a suspended CollectableFlow2.collect call: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation63 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectableFlow2 source;

    public CollectContinuation63(CollectableFlow2 collectableFlow2, Continuation continuation) {
        super(continuation);
        this.source = collectableFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
