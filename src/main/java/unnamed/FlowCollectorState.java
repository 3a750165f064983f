/*
 * Continuation state for a suspended collector.emit call: it keeps the resumed result and a label,
 * and on resumption calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorState extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectorAdapterC collector;

    public FlowCollectorState(CollectorAdapterC collectorAdapterC, Continuation continuation) {
        super(continuation);
        this.collector = collectorAdapterC;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before emit is called again, together with the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
