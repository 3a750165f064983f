/*
 * Holds the suspended state of the collector's emit call. When resumed, it stores the outcome,
 * sets the sign bit of label, and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation19 extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final MainTabVisibilityCollector2 collector;

    public EmitContinuation19(MainTabVisibilityCollector2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
