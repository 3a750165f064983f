/*
 * Saves the result and label of LoginWebviewBinding.fetchEncodedLocation so the call can continue
 * after it suspends.
 */
package unnamed;

// Continuation state for a suspended fetchEncodedLocation call.
public final class SuspendLambdaContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final LoginWebviewBinding owner;

    public SuspendLambdaContinuation(LoginWebviewBinding owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label and passing this marks the re-entry as a resumption, so the
        // null first argument is passed only as a placeholder.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEncodedLocation(null, this);
    }
}
