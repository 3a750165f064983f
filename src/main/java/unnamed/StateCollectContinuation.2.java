/*
 * Continuation that records the resumed value and re-enters SwitchingFlow2.collect with itself, so
 * that collect can carry on from label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCollectContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final SwitchingFlow2 flow;

    public StateCollectContinuation(SwitchingFlow2 helper, Continuation continuation) {
        super(continuation);
        this.flow = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed
        this.label |= 0x80000000;
        // The first argument is passed as null, and this object is passed as the continuation.
        return this.flow.collect(null, this);
    }
}
