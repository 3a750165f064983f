/*
 * Resumption state for NetworkStateFlowMapper.emit. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls emit again with null and this object, whose result and label
 * fields emit can then read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final NetworkStateFlowMapper owner;

    public FlowEmitContinuation(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = networkStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
