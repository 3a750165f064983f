/*
 * Resume state for CommunityTrendPageFilter.fetchFilteredPage. On resumption it calls that method
 * again with 0 and itself, passing COROUTINE_SUSPENDED through and wrapping any other outcome in a
 * Result.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl3 {

    public final CommunityTrendPageFilter delegate;
    public int label;
    public Object result;

    public ResultContinuation(CommunityTrendPageFilter trendPageFilter, ContinuationImpl3 continuation) {
        super(continuation);
        this.delegate = trendPageFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object attemptDateFilteredFetch = this.delegate.fetchFilteredPage(0, this);
        return attemptDateFilteredFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? attemptDateFilteredFetch : new Result(attemptDateFilteredFetch);
    }
}
