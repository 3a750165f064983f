/*
 * Continuation state for owner.markRead: on resume it stores the result and calls markRead again
 * with a null first argument and this object as its continuation.
 */
package unnamed;

public final class SuspendLookupState extends ContinuationImpl3 {
    public Object result;
    public int flags;
    public String key;
    public HookHandler source;
    public final PushRepository owner;

    public SuspendLookupState(PushRepository owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.markRead(null, this);
    }
}
