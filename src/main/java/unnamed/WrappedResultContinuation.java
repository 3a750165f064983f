/*
 * Continuation frame for LoginRepository.backgroundLogin: on resume it records the result and
 * re-enters backgroundLogin with itself. A suspended outcome is handed back unchanged; any
 * finished outcome is wrapped in pwe.
 */
package unnamed;

public final class WrappedResultContinuation extends ContinuationImpl3 {
    public final LoginRepository owner;
    public Object result;
    public int label;
    public Object first;
    public Object second;
    public Object third;

    public WrappedResultContinuation(LoginRepository owner, ContinuationImpl3 sk) {
        super(sk);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LoginRepository self = owner;
        Object outcome;

        this.result = result;
        // Setting the top bit marks this as a resumption of the existing frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;

        outcome = self.backgroundLogin(null, this);

        // Passing the marker through untouched keeps the caller suspended; wrapping it would make
        // it look like a finished result.
        if (outcome == in4.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return new pwe(outcome);
    }
}
