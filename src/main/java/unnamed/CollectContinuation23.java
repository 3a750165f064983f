/*
 * Continuation that resumes a suspended collect call on its flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation23 extends ContinuationImpl3 {
    public final FlowOperator flow;
    public int label;
    public Object result;

    public CollectContinuation23(FlowOperator flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label so that collect treats this continuation as resumed rather
        // than new.
        label |= Integer.MIN_VALUE;
        return flow.collect(null, (Continuation) this);
    }
}
