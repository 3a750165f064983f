/*
 * Continuation for the static AbstractPlaybackSession.releaseAndReset. On resume it stores the
 * result, sets the sign bit of label and calls the method again with the same outer session.
 */
package unnamed;

public final class ReleaseAndResetContinuation extends ContinuationImpl3 {
    /**
     * savedSession is never read or written in this class.
     */
    public AbstractPlaybackSession savedSession;
    public Object result;
    public int label;
    public final AbstractPlaybackSession outer;

    public ReleaseAndResetContinuation(AbstractPlaybackSession abstractPlaybackSession, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.outer = abstractPlaybackSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike fetch and send, this return value is passed through without a Result wrapper.
        return AbstractPlaybackSession.releaseAndReset(this.outer, this);
    }
}
