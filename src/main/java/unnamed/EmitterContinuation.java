/*
 * Saves the resumed result and label of a suspended NetworkStateFlowMapper.emit call.
 * invokeSuspend stores the result, sets the sign bit of label and calls emit again with null and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitterContinuation extends sk4 {
    public final NetworkStateFlowMapper collector;
    public int label;
    public Object result;

    public EmitterContinuation(NetworkStateFlowMapper networkStateFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = networkStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
