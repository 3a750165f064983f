/*
 * Holds the resume state for a suspended emit call on a CaseCollector. When resumed, it stores the
 * outcome and calls emit again with a null value and this continuation, which carries the stored
 * result and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final CaseCollector collector;

    public CollectorEmitContinuation(CaseCollector caseCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseCollector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
