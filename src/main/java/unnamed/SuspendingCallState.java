/*
 * Suspension state for the repository's fetchEvents, keeping an argument, a token and a saved
 * value across suspension. On resume it calls fetchEvents again with this state and wraps a result
 * that did not suspend in a ResultBox.
 */
package unnamed;

public final class SuspendingCallState extends BaseContinuation {

    public String firstArg;
    public String token;
    public Object savedValue;
    public Object result;
    public int label;
    public final AgoraRepository owner;

    public SuspendingCallState(AgoraRepository repo, BaseContinuation sk) {
        super(sk);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.owner.fetchEvents((String)null, (String)null, this);
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : new ResultBox(result);
    }
}
