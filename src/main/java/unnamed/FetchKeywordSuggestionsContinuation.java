/*
 * Re-enters a suspended keyword-suggestion fetch: it stores the resume value, marks its state and
 * calls the repository again with itself as the continuation.
 */
package unnamed;

public final class FetchKeywordSuggestionsContinuation extends ContinuationImpl {
    public final SearchRepository body;
    public Object result;
    public int stateFlags;

    public FetchKeywordSuggestionsContinuation(SearchRepository searchRepository, ContinuationImpl continuation) {
        this.body = searchRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the state flags before re-entering the repository call.
        this.stateFlags |= Integer.MIN_VALUE;
        Object fetchKeywordSuggestions = this.body.fetchKeywordSuggestions(null, this);
        // A suspension marker is passed upward unchanged; any other value is wrapped in Result.
        if (fetchKeywordSuggestions == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchKeywordSuggestions;
        }
        return new Result(fetchKeywordSuggestions);
    }
}
