/*
 * Continuation for NetworkStateFlowMapper.emit: on resume it stores the incoming result, sets the
 * sign bit of label, and re-enters emit passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation18 extends sk4 {
    public final NetworkStateFlowMapper flow;
    public Object result;
    public int label;

    public FlowEmitContinuation18(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = networkStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
