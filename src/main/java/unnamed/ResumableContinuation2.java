package unnamed;

/**
 * Continuation used to resume {@link PlaybackQueue#onResumed}.
 */
public final class ResumableContinuation2 extends ContinuationImpl3 {

    /**
     * Owning instance resumed by {@link #invokeSuspend}.
     */
    public final PlaybackQueue owner;
    public SessionHolder frame;
    public Mutex2 context;
    public PlaybackQueue state;
    /**
     * State marker used by the suspension frame.
     */
    public int label;
    /**
     * Last resumption value delivered to the suspended continuation.
     */
    public Object result;

    public ResumableContinuation2(PlaybackQueue owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering so that onResumed can read the delivered value.
        this.result = result;
        // Sets bit 31 and keeps the lower label bits, so onResumed can tell this resumption apart
        // from a fresh call.
        label = label | 0x80000000;
        return owner.onResumed(this);
    }
}
