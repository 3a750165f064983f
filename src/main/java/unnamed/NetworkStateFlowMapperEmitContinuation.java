/*
 * Resume frame for NetworkStateFlowMapper.emit. It keeps the mapper, the value the suspended step
 * resumed with, and the step label. When resumed, it calls emit again, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NetworkStateFlowMapperEmitContinuation extends ContinuationImpl {
    public final NetworkStateFlowMapper source;
    public Object result;
    public int label;

    public NetworkStateFlowMapperEmitContinuation(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
        super(continuation);
        this.source = networkStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
