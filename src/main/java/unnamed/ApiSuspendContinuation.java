/*
 * Holds the state of a suspended ApiClient.request call; resuming records the result and re-enters
 * request with this continuation.
 */
package unnamed;

public final class ApiSuspendContinuation extends ContinuationImpl {
    public ApiClient pending;
    public Object result;
    public int label;
    public final ApiClient owner;

    public ApiSuspendContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ApiClient.request(this.owner, this);
    }
}
