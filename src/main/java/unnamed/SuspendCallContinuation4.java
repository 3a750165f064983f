/*
 * Resumption frame for fetchWithParams on owner. invokeSuspend stores the resumed value, sets the
 * high bit of label, and calls the method again with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendCallContinuation4 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ApiRepository owner;

    public SuspendCallContinuation4(ApiRepository repository, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchWithParams = this.owner.fetchWithParams(null, null, null, null, this);
        // The suspension marker is returned as it is; only a finished value is wrapped in
        // BoxedResult.
        if (fetchWithParams == CoroutineSignals.COROUTINE_SUSPENDED) {
            return fetchWithParams;
        }
        return new BoxedResult(fetchWithParams);
    }
}
