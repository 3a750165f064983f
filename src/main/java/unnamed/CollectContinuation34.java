/*
 * Continuation for a suspended flow collect call. invokeSuspend keeps the resumed value in result
 * and hands itself back to flow.collect with a null collector, where label carries the saved
 * resume point.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation34 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final FlowSource flow;

    public CollectContinuation34(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
