/*
 * Continuation frame for SearchApiClient.fetchSuggestions. On resumption it stores the result,
 * sets the label's sign bit and re-enters the call with itself, wrapping any non-suspended return
 * value in a Result.
 */
package unnamed;

public final class LaunchContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SearchApiClient client;

    public LaunchContinuation(SearchApiClient client, ContinuationImpl3 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object o = client.fetchSuggestions(null, this);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : new Result(o);
    }
}
