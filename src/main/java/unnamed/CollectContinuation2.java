/*
 * Continuation for flow's collect: on resume it stores the result, sets the sign bit of label, and
 * re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends ContinuationImpl3 {
    public final CollectableFlow2 flow;
    public Object result;
    public int label;

    public CollectContinuation2(CollectableFlow2 collectableFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
