/*
 * Resume state for FeedRepository.fetchForecastData. It calls the fetch again with itself and five
 * null arguments.
 */
package unnamed;

public final class HomeFeedContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final FeedRepository repository;

    public HomeFeedContinuation(FeedRepository feedRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.repository = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object objFetchForecastData = this.repository.fetchForecastData(this, null, null, null, null, null);
        // A COROUTINE_SUSPENDED marker is passed through as it is. Any other return value is
        // wrapped in a Result for the caller.
        return objFetchForecastData == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchForecastData : new Result(objFetchForecastData);
    }
}
