/*
 * Continuation for a suspended SwitchingFlowCollector.emit call: on resumption it records the
 * result, sets labelState's sign bit and re-enters emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitterContinuation extends ContinuationImpl3 {

    public Object result;
    public int labelState;

    public final SwitchingFlowCollector flow;
    public FlowEmitterContinuation(SwitchingFlowCollector flow, Continuation c) {
        super(c);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;

        return flow.emit(null, this);
    }

}
