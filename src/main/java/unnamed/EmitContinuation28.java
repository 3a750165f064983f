/*
 * Continuation frame for a suspended CollectorAdapterB.emit call. It holds the collector, the
 * state word and the resumed value, and invokeSuspend stores that value and then calls emit again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation28 extends ContinuationImpl3 {
    public int continuationState;
    public final CollectorAdapterB collector;
    public Object value;

    public EmitContinuation28(CollectorAdapterB collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as resumed before re-entering emit.
        this.continuationState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
