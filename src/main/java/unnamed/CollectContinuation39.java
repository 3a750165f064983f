/*
 * Continuation that resumes FlowOperator.collect. invokeSuspend stores the resumed value in
 * result, sets the top bit of state, and re-enters collect with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation39 extends ContinuationImpl3 {
    public final FlowOperator flow;
    public Object result;
    public int state;

    public CollectContinuation39(FlowOperator flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
