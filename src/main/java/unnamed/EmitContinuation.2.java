/*
 * Holds the suspended state of a SwitchingFlowCollector.emit call: invokeSuspend stores the
 * resumed result, sets the top bit of label, and calls emit again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public EmitContinuation(final SwitchingFlowCollector collector, final Continuation continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
