/*
 * Resumption frame for SearchHistoryRepository.removeByQuery; it saves the resumed value, marks
 * label as resumed and re-invokes the method with itself.
 */
package unnamed;

public final class FlowCollectContinuation42 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SearchHistoryRepository repository;

    public FlowCollectContinuation42(SearchHistoryRepository searchHistoryRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.repository = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object handleSourceResult = this.repository.removeByQuery(null, this);
        // The suspension marker is returned unchanged so the caller also suspends; a finished
        // value is wrapped in Result instead.
        return handleSourceResult == CoroutineSingletons.COROUTINE_SUSPENDED ? handleSourceResult : new Result(handleSourceResult);
    }
}
