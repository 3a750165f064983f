/*
 * Carries the suspended state of ComposeFlowOperator.collect, so resuming re-enters collect with
 * the delivered result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl3 {
    public int label;
    public final ComposeFlowOperator operator;
    public Object result;

    public CollectContinuation(ComposeFlowOperator composeFlowOperator, Continuation continuation) {
        super(continuation);
        this.operator = composeFlowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, making it differ from any non-negative state value before
        // collect is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.operator.collect(null, this);
    }
}
