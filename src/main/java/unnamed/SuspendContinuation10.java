/*
 * Continuation that resumes the delegate's syncPage. invokeSuspend stores the resumed value in
 * result, sets the top bit of labelBits and calls syncPage again with itself. It returns the
 * suspended marker unchanged and wraps any other outcome in a Result.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationImpl3 {
    public Object state;
    public String firstKey;
    public String secondKey;
    public Object result;
    public int labelBits;
    public final AgoraRepository delegate;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        labelBits |= Integer.MIN_VALUE;
        Object outcome = delegate.syncPage(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }

    public SuspendContinuation10(AgoraRepository agoraRepository, ContinuationImpl3 continuationImplType3) {
        super(continuationImplType3);
        this.delegate= agoraRepository;
    }
}
