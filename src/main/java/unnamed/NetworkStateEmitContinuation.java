/*
 * Suspension state for NetworkStateFlowMapper.emit. On resume it stores the result, sets the sign
 * bit of label, and re-enters emit with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NetworkStateEmitContinuation extends ContinuationImpl {
    public Object result;
    public final NetworkStateFlowMapper mapper;
    public int label;

    public NetworkStateEmitContinuation(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = networkStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
