/*
 * Carries the suspended state of SwitchingFlow.collect; resuming it re-enters collect with the
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation20 extends ContinuationImpl3 {
    public FlowFrame frame;
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public FlowCollectContinuation20(SwitchingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so collect treats this as a resumed continuation rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
