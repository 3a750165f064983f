/*
 * A continuation frame for PendingRequest.execute: on resume it saves the result, sets the top bit
 * of label and calls execute again with itself.
 */
package unnamed;

public final class PendingRequestContinuation extends sk4 {
    public final PendingRequest request;
    public Object result;
    public int label;

    public PendingRequestContinuation(PendingRequest pendingRequest, sk4 completion) {
        super(completion);
        this.request = pendingRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.request.execute(null, this);
    }
}
