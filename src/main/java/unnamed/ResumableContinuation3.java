/*
 * Stores the locals of BatchProcessor.processAll across a suspension: an iterator, the current
 * BatchItem and the latest result. On resumption it re-enters processAll, passing itself and a
 * null first argument.
 */
package unnamed;

import java.util.Iterator;

public final class ResumableContinuation3 extends sk4 {
    public Iterator iterator;
    public BatchItem state;
    public Object result;
    public int resumeFlags;
    public final BatchProcessor owner;

    public ResumableContinuation3(BatchProcessor owner, sk4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.processAll(null, this);
    }
}
