/*
 * Continuation frame for SignalFlow.emit: on resume it stores the result, marks the label, and
 * re-enters emit with itself so emit continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation17 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final SignalFlow this_emit;

    public EmitContinuation17(SignalFlow signalFlow, Continuation continuation) {
        super(continuation);
        this.this_emit = signalFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this_emit.emit(null, this);
    }
}
