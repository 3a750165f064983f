/*
 * Keeps the suspension state for a call into NetworkStateFlowMapper.emit: the result and label
 * fields, and invokeSuspend, which re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation59 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final NetworkStateFlowMapper flow;

    public CollectContinuation59(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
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
