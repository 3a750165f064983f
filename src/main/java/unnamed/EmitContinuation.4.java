/*
 * Resumption frame for a suspended FlowOperator2.emit call: invokeSuspend saves the resumed value
 * in result, sets the top bit of label and calls emit again with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowOperator2 operator;

    public EmitContinuation(FlowOperator2 flowOperator2, Continuation continuation) {
        super(continuation);
        this.operator = flowOperator2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.operator.emit(null, this);
    }
}
