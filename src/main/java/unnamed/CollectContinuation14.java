/*
 * Continuation used when a suspended collect call on CollectableFlow2 resumes. It stores the
 * result, flags itself in label, and then calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation14 extends ContinuationImpl3 {
    public final CollectableFlow2 flow;
    public Object result;
    public int label;

    public CollectContinuation14(CollectableFlow2 collectableFlow2, Continuation continuation) {
        super(continuation);
        this.flow = collectableFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells collect's state machine to reuse this continuation rather than create
        // a new one.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
