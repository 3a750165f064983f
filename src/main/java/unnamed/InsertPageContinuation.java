/*
 * Continuation for the suspending CommunityRepository.insertPage call. On resume it stores the
 * value, sets the sign bit of label and calls insertPage again with null and 0.
 */
package unnamed;

public final class InsertPageContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CommunityRepository owner;

    public InsertPageContinuation(CommunityRepository repository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = repository;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object insertPage = this.owner.insertPage(null, 0, this);
        // The suspension marker is returned unchanged. Any other value is wrapped in a Result.
        return insertPage == CoroutineSingletons.COROUTINE_SUSPENDED ? insertPage : new Result(insertPage);
    }
}
