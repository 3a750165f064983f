/*
 * Resume frame for SwitchingFlowCollector.emit. On resume it stores the result, sets the sign bit
 * of stateBits and calls emit again, passing a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation49 extends sk4 {
    public Object result;
    public int stateBits;
    public final SwitchingFlowCollector flow;

    public EmitContinuation49(SwitchingFlowCollector flow, Continuation completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits = stateBits | Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
