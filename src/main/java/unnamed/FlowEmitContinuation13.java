/*
 * Keeps label and the last result for a suspended emit call on SwitchingFlowCollector. On each
 * resumption it stores the result, sets the sign bit of label and re-enters emit with a null first
 * argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation13 extends sk4 {
    public int label;
    public Object result;
    public final SwitchingFlowCollector flow13;

    public FlowEmitContinuation13(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow13 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow13.emit(null, this);
    }
}
