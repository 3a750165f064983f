/*
 * Continuation that re-enters FlowCollector4.emit with itself after a suspension, carrying the
 * resumed value in result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl3 {
    public final FlowCollector4 collector;
    public Object result;
    public int label;

    public CollectorContinuation(FlowCollector4 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
