/*
 * Holds the state of a suspended emit on a FlowCollectorAdapter; resuming records the result, sets
 * the label's sign bit and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter flow;

    public ResourceContinuation(FlowCollectorAdapter collectorAdapter, Continuation continuation) {
        super(continuation);
        this.flow = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
