package unnamed;

/**
 * Continuation that records the value it resumes with, sets the sign bit of label and then calls
 * owner.process again, passing itself.
 */
public final class SuspendingCallContinuation7 extends ContinuationImpl3 {
    public LoadResult2 LoadResult;
    public Object result;
    public int label;
    public final ObserverOwner owner;

    public SuspendingCallContinuation7(ObserverOwner owner, ContinuationImpl3 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, 0, this);
    }
}
