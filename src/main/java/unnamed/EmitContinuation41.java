/*
 * Resumption frame for a suspended FlowEmitter.emit call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation41 extends ContinuationImpl3 {
    public final FlowEmitter emitter;
    public Object result;
    public int resultState;

    public EmitContinuation41(FlowEmitter flowEmitter, Continuation<? super EmitContinuation41> continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed with this frame rather than called
        // afresh.
        this.resultState |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
