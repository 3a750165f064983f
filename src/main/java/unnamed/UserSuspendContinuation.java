/*
 * Resume frame for UserSuspendOwner.resume that keeps an argument and a SourceFlow between
 * suspensions. On resume it stores the result, sets stateBits' sign bit and re-enters resume with
 * itself.
 */
package unnamed;

public final class UserSuspendContinuation extends sk4 {
    public Object argument;
    public SourceFlow sourceFlow;
    public Object result;
    public int stateBits;
    public final UserSuspendOwner owner;

    public UserSuspendContinuation(UserSuspendOwner owner, sk4 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits = stateBits | Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
