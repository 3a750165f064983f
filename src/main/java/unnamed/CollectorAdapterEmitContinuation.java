/*
 * Resume frame for CollectorAdapterC.emit. It keeps the adapter, the value the suspended step
 * resumed with, and the step label. When resumed, it calls emit again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorAdapterEmitContinuation extends ContinuationImpl {
    public final CollectorAdapterC source;
    public Object result;
    public int label;

    public CollectorAdapterEmitContinuation(CollectorAdapterC collectorAdapterC, Continuation continuation) {
        super(continuation);
        this.source = collectorAdapterC;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
