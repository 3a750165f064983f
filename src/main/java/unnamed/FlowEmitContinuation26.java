/*
 * Resumption continuation that stores the incoming result and re-enters SignalFlow.emit with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation26 extends ContinuationImpl3 {
    public Object result;
    public int label;

    public final SignalFlow flow;

    public FlowEmitContinuation26(SignalFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed for emit's state
        // machine.
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}
