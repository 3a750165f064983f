/*
 * Continuation that holds CollectorAdapterC.emit's resumed value and label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceContinuation extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final CollectorAdapterC this$0;

    public SourceContinuation(CollectorAdapterC collectorAdapter, Continuation continuation) {
        this.this$0 = collectorAdapter;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks label with its top bit, then re-enters emit with this same object.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
