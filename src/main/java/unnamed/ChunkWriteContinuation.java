/*
 * Holds the locals of a suspended CacheManager.evictImagesToFit call. On resume it stores the
 * result and sets the sign bit of label as a re-entry marker. It then calls back into that method
 * with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class ChunkWriteContinuation extends ContinuationImpl3 {
    public byte[] buffer;
    public LongHolder holder;
    public Iterator iterator;
    public Object result;
    public int label;

    public ChunkWriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return CacheManager.evictImagesToFit(null, null, null, this);
    }
}
