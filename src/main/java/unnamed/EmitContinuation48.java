/*
 * Resume step for CollectorAdapterC.emit: invokeSuspend stores the resumed value, sets label's top
 * bit, and calls emit again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation48 extends ContinuationImpl3 {
    public final CollectorAdapterC flow;
    public Object result;
    public int label;

    public EmitContinuation48(CollectorAdapterC collectorAdapter, Continuation continuation) {
        super(continuation);
        this.flow = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
