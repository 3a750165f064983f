/*
 * Suspension state for NetworkStateFlowMapper.emit: on resume it stores the result, sets the top
 * bit of label and re-enters emit(null, this) with that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation32 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final NetworkStateFlowMapper collector;

    public EmitContinuation32(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
        collector = networkStateFlowMapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
