/*
 * Continuation for FeedRepository.fetchForecast: it stores the resumed value, sets label's top
 * bit, calls fetchForecast again with itself and wraps a non-suspended return in a Result.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl3 {

    public final FeedRepository delegate;
    public int label;
    public Object result;

    public SuspendResultContinuation(FeedRepository feedRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.delegate = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object fetchForecast = this.delegate.fetchForecast(this);
        return fetchForecast == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchForecast : new Result(fetchForecast);
    }
}
