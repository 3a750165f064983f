/*
 * Continuation for a suspended ComposeFlowOperator.collect: on resumption it stores the result,
 * sets the sign bit of resultState, and calls collect again with itself and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation51 extends ContinuationImpl3 {
    public Object result;
    public int resultState;
    public final ComposeFlowOperator flow;

    public FlowCollectContinuation51(ComposeFlowOperator composeFlowOperator, Continuation continuation) {
        this.flow = composeFlowOperator;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
