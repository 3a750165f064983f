/*
 * Suspension frame for FlowCollector4.emit that records the resumed result and re-enters emit with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends ContinuationImpl3 {
    /**
     * label holds the resume point and result holds the value that emit is resumed with.
     */
    public int label;
    public Object result;
    public final FlowCollector4 collector;

    public FlowCollectorContinuation(FlowCollector4 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that emit is being resumed through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
