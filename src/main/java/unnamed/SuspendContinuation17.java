/*
 * Resumes a suspended SuspendingWorker.process call. It stores the result it was resumed with,
 * sets the sign bit of labelBits, and calls process again with itself as the continuation. It also
 * has a pendingOwner field, which is null until assigned.
 */
package unnamed;

public final class SuspendContinuation17 extends ContinuationImpl3
{
    public OwnerHandle pendingOwner;
    public Object result;
    public int labelBits;
    public final SuspendingWorker parent;
    public SuspendContinuation17(final SuspendingWorker parent, final ContinuationImpl3 completion) {
        super(completion);
        this.parent = parent;
    }
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets bit 31 (Integer.MIN_VALUE) before re-entering, so process sees this continuation in
        // its resumed state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.parent.process(null, this);
    }
}
