/*
 * Resumes a suspended SuspendingTask.execute call. It stores the result it was resumed with, sets
 * the sign bit of labelBits, and calls execute again with itself as the continuation.
 */
package unnamed;

public final class StateContinuation5 extends ContinuationImpl3
{
    public Object result;
    public int labelBits;
    public final SuspendingTask machine;
    public StateContinuation5(final SuspendingTask machine, final ContinuationImpl3 completion) {
        super(completion);
        this.machine = machine;
    }
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets bit 31 (Integer.MIN_VALUE) before re-entering, so execute sees this continuation in
        // its resumed state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.machine.execute(null, this);
    }
}
