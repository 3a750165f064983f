/*
 * Continuation for a suspended RemoteGateway.request call. When resumed, it re-enters request with
 * null, false and zero arguments plus itself, passes a suspension marker through as is, and wraps
 * any other result in pwe.
 */
package unnamed;

public final class SuspendContinuation9 extends sk4 {
    public Object result;
    public int label;
    public final RemoteGateway owner;

    public SuspendContinuation9(RemoteGateway owner, sk4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks that this continuation is being resumed rather than
        // newly created.
        this.label |= Integer.MIN_VALUE;
        Object response = this.owner.request(null, null, false, 0L, 0L, 0L, 0L, this);
        return response == in4.COROUTINE_SUSPENDED ? response : new pwe(response);
    }
}
