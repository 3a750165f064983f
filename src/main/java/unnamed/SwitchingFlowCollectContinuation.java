/*
 * Resume point for SwitchingFlow.collect. It stores the resumed result, sets the sign bit of label
 * so collect can tell a resumption from a first call, and re-enters collect with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SwitchingFlowCollectContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final SwitchingFlow flow;

    public SwitchingFlowCollectContinuation(SwitchingFlow switchingFlow, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
