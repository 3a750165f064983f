/*
 * Resumes OperationalSplashRepository.fetchOperationalSplash after a suspension. invokeSuspend
 * stores the resumed value, flags label and calls the repository again with this continuation.
 * COROUTINE_SUSPENDED is returned as is, and any other outcome is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl3 {
    public final OperationalSplashRepository delegate;

    public SuspendingContinuation2(OperationalSplashRepository repo, ContinuationImpl3 completion) {
        super(completion);
        this.delegate = repo;
    }

    public Object result;
    public int label;

    public Object invokeSuspend(Object input) {
        this.result = input;
        // Sign bit marks this continuation as being resumed.
        this.label = this.label | 0x80000000;
        Object outcome = delegate.fetchOperationalSplash(this);
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
