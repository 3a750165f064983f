/*
 * Resumption frame for FeedRepository.submitRequest. After storing the resumed value and setting
 * the top bit of label, it calls submitRequest again with this frame. A suspension marker is
 * passed straight up; any other result is wrapped in a ResultWrapper.
 */
package unnamed;

public final class ResultSuspendContinuation extends SuspendContinuation {

    public FetchMore state;
    public Object result;
    public int label;
    public final FeedRepository owner;


    public ResultSuspendContinuation(FeedRepository feedRepository, SuspendContinuation continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object submitResult = this.owner.submitRequest(null, null, null, this);
        // Wrapping the marker would hide the suspension from the caller, so it must be returned
        // unchanged.
        if (submitResult == SuspendMarker.COROUTINE_SUSPENDED) {
            return submitResult;
        }
        return new ResultWrapper(submitResult);
    }
}
