/*
 * A continuation frame for TokenFetcher.fetch: on resume it saves the result, sets the top bit of
 * label and calls fetch again with itself.
 */
package unnamed;

public final class TokenSuspendContinuation extends sk4 {
    public final TokenFetcher fetcher;
    public Object result;
    public int label;

    public TokenSuspendContinuation(TokenFetcher tokenFetcher, sk4 completion) {
        super(completion);
        this.fetcher = tokenFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.fetcher.fetch(null, this);
        // The suspend marker is passed up unchanged; any other value is wrapped in a pwe.
        if (value == in4.COROUTINE_SUSPENDED) {
            return value;
        }
        return new pwe(value);
    }
}
