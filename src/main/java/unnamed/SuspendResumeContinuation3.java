/*
 * Continuation for a suspending sendWithTopic call on PushRepository. Its fields keep arguments,
 * saved state, the last result and the resume label between suspensions, and invokeSuspend
 * re-enters the repository method when resumed.
 */
package unnamed;

public final class SuspendResumeContinuation3 extends ContinuationImpl3 {
    public String stringArg;
    public String stringArg2;
    public PushState savedState;
    public Object result;
    public int label;
    public final PushRepository repository;

    public SuspendResumeContinuation3(PushRepository repository, ContinuationImpl3 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Re-enters sendWithTopic with null for both string arguments, passing this object as the
        // continuation.
        Object outcome = this.repository.sendWithTopic(null, null, this);
        // The suspension marker is returned unchanged so the caller suspends too; any other
        // outcome is wrapped in ResultWrapper.
        if (outcome == CoroutineMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper(outcome);
    }
}
