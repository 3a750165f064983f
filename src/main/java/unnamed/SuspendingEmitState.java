/*
 * Resumption state for CaseCollector.emit. On resume it records the value and re-enters emit with
 * itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingEmitState extends sk4 {
    public final CaseCollector this$0;
    public Object result;
    public int label;

    public SuspendingEmitState(CaseCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR sets bit 31, so label turns negative while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
