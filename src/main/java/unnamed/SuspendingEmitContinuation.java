/*
 * Resumption state for NetworkStateFlowMapper.emit. On resume it records the value and re-enters
 * emit with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingEmitContinuation extends sk4 {
    public final NetworkStateFlowMapper this$0;
    public Object result;
    public int label;

    public SuspendingEmitContinuation(NetworkStateFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.this$0 = mapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR sets bit 31, making label negative while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
