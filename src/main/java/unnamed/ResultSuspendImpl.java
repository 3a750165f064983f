/*
 * Continuation frame for LoginRepository.login: each resume stores the result and calls login
 * again with this frame.
 */
package unnamed;

public final class ResultSuspendImpl extends ContinuationImpl3 {
    public Object result;
    public int labelBits;
    public final LoginRepository owner;
    public String tag;
    public Object data;
    public Throwable error;

    public ResultSuspendImpl(LoginRepository owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.login(null, null, this);
        // A suspended login passes COROUTINE_SUSPENDED through unwrapped; any other outcome is
        // returned wrapped in a new Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
