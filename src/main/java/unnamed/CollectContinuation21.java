/*
 * Continuation state for a suspended collect call: on resume it stores the result, marks label,
 * and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation21 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 flow;

    public CollectContinuation21(FlowCollector2 flowCollector, Continuation continuation) {
        this.flow = flowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets collect tell that it is being resumed rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
