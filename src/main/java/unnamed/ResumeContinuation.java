package unnamed;

/**
 * Holds the suspended state of loadAdForPlacement so it can resume where it stopped.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final CommunityFeedViewModel owner;
    public AdPlacement placement;
    public int label;
    public Object result;

    public ResumeContinuation(CommunityFeedViewModel owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so the resumed call can read the outcome of the suspension.
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended call
        this.label |= 0x80000000;
        return this.owner.loadAdForPlacement(null, this);
    }
}
