/*
 * Resumption state for VideoRepository.isSubscribed. On resume it marks label, calls isSubscribed
 * again with this state, and wraps any result that did not suspend in a ResultBox.
 */
package unnamed;

public final class ContinuationState2 extends BaseContinuation {

    public final VideoRepository source;
    public Object result;
    public int label;

    public ContinuationState2(VideoRepository source, BaseContinuation sk) {
        super(sk);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        result2 = this.source.isSubscribed((String)null, this);
        // The suspension marker is passed through unwrapped, so the caller sees that the call is
        // still pending.
        return result2 == CoroutineMarkers.COROUTINE_SUSPENDED ? result2 : new ResultBox(result2);
    }
}
