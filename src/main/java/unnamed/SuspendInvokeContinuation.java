/*
 * Resumes PushRepository.updateSubscription: it stores the delivered result, sets the top bit of
 * label and calls updateSubscription again with itself. A suspended outcome is returned unchanged;
 * any other outcome is wrapped in a pwe.
 */
package unnamed;

public final class SuspendInvokeContinuation extends sk4 {
    public Object result;
    public int label;
    public final PushRepository owner;

    public SuspendInvokeContinuation(PushRepository owner, sk4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.updateSubscription(null, null, this);
        if (outcome == in4.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new pwe(outcome);
    }
}
