/*
 * Continuation for MultiRoleHolder.execute. On resume it stores the value, marks the label as a
 * resumption and calls execute again with itself. A suspension marker is passed straight through,
 * and any other outcome is wrapped in a Result.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends ContinuationImpl3 {
    public Object result;
    public LocationProvider firstArg;
    public ProviderOptions secondArg;
    public final MultiRoleHolder owner;
    public int label;

    public SuspendingCallContinuation2(MultiRoleHolder owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
