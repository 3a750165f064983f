/*
 * Continuation frame for a suspending fetchSearchResult call. On resume it calls the repository
 * method again and wraps a finished value in Result.
 */
package unnamed;

public final class SuspendInvokeContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SearchRepository repository;

    public SuspendInvokeContinuation2(SearchRepository searchRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that the re-entered call sees this frame as
        // resuming.
        this.label |= Integer.MIN_VALUE;
        Object fetchSearchResult = this.repository.fetchSearchResult(null, null, null, null, this);
        // The suspended marker is returned unchanged so that the caller suspends too.
        if (fetchSearchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchSearchResult;
        }
        return new Result(fetchSearchResult);
    }
}
