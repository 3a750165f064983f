/*
 * Resumes a suspended SignalFlow.emit: it stores the resumed value, sets the high bit of label,
 * and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SignalFlow flow;

    public FlowEmitContinuation(SignalFlow signalFlow, Continuation continuation) {
        super(continuation);
        this.flow = signalFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
