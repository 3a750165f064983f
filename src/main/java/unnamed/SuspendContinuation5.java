package unnamed;

public final class SuspendContinuation5 extends sk4 {
    public final gt0 owner;
    public int label;
    public Object result;

    public SuspendContinuation5(gt0 owner, sk4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value, flag the resumption and re-enter the suspending call
        this.result = obj;
        // Setting the sign bit tells owner.b this is a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
