/*
 * Resumption state for CacheManager.markEntryAccessed. When resumed, it stores the result, sets
 * the sign bit of label and calls markEntryAccessed again with a null first argument and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation13 extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CacheManager.markEntryAccessed(null, this);
    }

    public SuspendContinuation13(Continuation continuation) {
        super(continuation);
    }
}
