/*
 * Resumes a suspended emit on a ValueCollector. When resumed, it records the incoming result,
 * flags its label and calls emit again with itself, so the collector picks up from the stored
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation4 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ValueCollector collector;

    public FlowEmitContinuation4(ValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
