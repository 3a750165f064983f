/*
 * Holds the suspended state of the owner's call. Resuming records the result, sets the sign bit of
 * label, and re-enters owner.resumeWith with 0L and this continuation.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationImpl3 {
    public SuspendState state;
    public Object result;
    public int label;
    public long lastLong;
    public final SuspendOwner owner;

    public SuspendContinuation11(SuspendOwner owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        Object resumed = this.owner.resumeWith(0L, this);
        return resumed;
    }
}
