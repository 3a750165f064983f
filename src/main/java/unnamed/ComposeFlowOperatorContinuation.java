/*
 * Resumption frame for ComposeFlowOperator.collect. invokeSuspend stores the resume value, sets
 * the top bit of label without clearing the lower bits, and calls collect again with a null first
 * argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ComposeFlowOperatorContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ComposeFlowOperator operator;

    public ComposeFlowOperatorContinuation(ComposeFlowOperator composeFlowOperator, Continuation continuation) {
        super(continuation);
        this.operator = composeFlowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.operator.collect(null, this);
    }
}
