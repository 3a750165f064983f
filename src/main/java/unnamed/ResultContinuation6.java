/*
 * Continuation for UrlResolver.resolveLink that stores the resumed result and calls resolveLink
 * again with itself.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final UrlResolver resolver;

    public ResultContinuation6(UrlResolver urlResolver, ContinuationImpl3 continuation) {
        super(continuation);
        this.resolver = urlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.resolver.resolveLink(null, null, this);
        // A suspension marker is passed back unchanged; any other outcome is wrapped in
        // ResultWrapper.
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
