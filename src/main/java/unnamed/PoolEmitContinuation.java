/*
 * Resumption step for a suspended emit on a FlowOperator2: it stores the result, sets the sign bit
 * of label, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PoolEmitContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final FlowOperator2 source;

    public PoolEmitContinuation(FlowOperator2 flowOperator2, Continuation<? super PoolEmitContinuation> continuation) {
        super(continuation);
        this.source = flowOperator2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
