/*
 * Continuation that, when resumed, saves the result, sets the top bit of label and re-enters
 * CommunityFeedViewModel.requestFeed with its owner and itself.
 */
package unnamed;

public final class SuspendingHelper extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CommunityFeedViewModel owner;

    public SuspendingHelper(CommunityFeedViewModel owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return CommunityFeedViewModel.requestFeed(this.owner, this);
    }
}
