/*
 * Holds the suspended state of FlowCollector2.collect, its label and last result, and on
 * resumption re-enters collect with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl3 {
    public final FlowCollector2 owner;
    public int label;
    public Object result;

    public CollectContinuation(final FlowCollector2 flowCollector2, Continuation<? super CollectContinuation> continuation) {
        super(continuation);
        this.owner = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets collect see that it is being resumed with this continuation
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        final FlowCollector2 flowCollector2 = this.owner;
        return flowCollector2.collect(null, this);
    }
}
