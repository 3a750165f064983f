/*
 * Resumption frame for CollectorAdapterC.emit. invokeSuspend stores the resume value in result,
 * sets the top bit of label, and calls emit again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorAdapterContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectorAdapterC collector;

    public CollectorAdapterContinuation(CollectorAdapterC collectorAdapterC, Continuation continuation) {
        super(continuation);
        this.collector = collectorAdapterC;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of whatever label already holds, so the step count in the
        // lower bits stays readable by emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
