package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for NetworkStateFlowMapper.emit. It holds the resumed result and the label between
 * suspensions.
 */
public final class FlowCollectorContinuation extends sk4 {
    public Object result;
    public int label;
    public final NetworkStateFlowMapper this$0;

    public FlowCollectorContinuation(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = networkStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because only this continuation carries the resumed state.
        return this.this$0.emit(null, this);
    }
}
