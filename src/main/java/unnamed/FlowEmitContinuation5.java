/*
 * Resumption frame for a suspending emit on CollectorAdapterB: invokeSuspend stores the incoming
 * result, sets the sign bit of label and calls emit again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation5 extends sk4 {
    public Object result;
    public int label;
    public final CollectorAdapterB collector;

    public FlowEmitContinuation5(CollectorAdapterB collectorAdapterB, Continuation continuation) {
        super(continuation);
        this.collector = collectorAdapterB;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
