/*
 * Continuation for a suspended EventCollector.emit call. On resume, invokeSuspend stores the
 * result, marks label and calls owner.emit(null, this), passing itself back as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation15 extends sk4 {
    public Object result;
    public int label;
    public final EventCollector owner;

    public FlowCollectContinuation15(EventCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the high bit and keeps the lower bits; for example,
        // label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}
