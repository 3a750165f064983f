/*
 * Continuation that records the resumed value and re-enters FlowMapper.collect with itself, so
 * that collect can carry on from label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final FlowMapper flow;

    public CollectContinuation(FlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed
        this.label |= 0x80000000;
        // The first argument is passed as null, and this object is passed as the continuation.
        return this.flow.collect(null, this);
    }
}
