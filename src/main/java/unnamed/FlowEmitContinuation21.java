/*
 * Continuation that resumes a suspended emit call on a NetworkStateFlowMapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation21
extends ContinuationImpl3 {
    public Object result;
    public int stateBits;
    public final NetworkStateFlowMapper flow;

    public FlowEmitContinuation21(NetworkStateFlowMapper flowMapper, Continuation continuation) {
        super((Continuation)continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Stores the resumed value and sets the top bit of stateBits. It then calls back into emit
        // with this same continuation and a null value argument.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
