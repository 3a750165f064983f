/*
 * Resumes a suspended flow.collect call: invokeSuspend stores the result, sets label's sign bit to
 * mark a resumption, then re-enters collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation(FlowSource flow, Continuation continuation) {
        this.flow = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
