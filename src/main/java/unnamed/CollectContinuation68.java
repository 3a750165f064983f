/*
 * Suspension state for collect on FlowCollector2: on resumption it stores the result and re-enters
 * collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation68 extends ContinuationImpl3 {
    public final FlowCollector2 flow;
    public Object result;
    public int label;

    public CollectContinuation68(FlowCollector2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells collect that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
