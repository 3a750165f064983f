/*
 * Resumption frame for CommunityRepository.removeEntry: stores the result, flags the label and
 * re-enters removeEntry with itself, boxing any non-suspended result in a ResultBox.
 */
package unnamed;

public final class DelegateContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CommunityRepository this$0;

    public DelegateContinuation(CommunityRepository communityRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = communityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resumption; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object removeEntry = this.this$0.removeEntry(null, this);
        return removeEntry == SuspendMarkers.COROUTINE_SUSPENDED ? removeEntry : new ResultBox(removeEntry);
    }
}
