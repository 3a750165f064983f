/*
 * Resumes a suspended collector.emit call: invokeSuspend stores the resumed value, sets the sign
 * bit of label to mark the resumption, and calls emit again passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation24 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final CollectorAdapterB collector;

    public EmitContinuation24(CollectorAdapterB collectorAdapterB, Continuation continuation) {
        super(continuation);
        this.collector = collectorAdapterB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
