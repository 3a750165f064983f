/*
 * Holds the resume state of a suspended SignalFlow.emit call, and re-enters emit with itself when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation21 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SignalFlow flow;

    public EmitContinuation21(SignalFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that it is resuming this continuation, not
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
