/*
 * Continuation that resumes SearchHistoryRepository.deleteList by calling it again with a null
 * first argument and itself.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContinuationImpl3 {
    public final SearchHistoryRepository owner;
    public Object result;
    public int label;

    public ContinuationWrapper5(SearchHistoryRepository searchHistoryRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the saved result is used; a
        // finished value is wrapped in Result, while the suspension marker passes through as is.
        this.label |= Integer.MIN_VALUE;
        Object objDeleteList = this.owner.deleteList(null, this);
        if (objDeleteList == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objDeleteList;
        }
        return new Result(objDeleteList);
    }
}
