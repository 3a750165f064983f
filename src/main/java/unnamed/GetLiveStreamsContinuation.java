/*
 * Holds the state of a suspended getLiveStreams call on VideoRepositoryImpl and resumes that call,
 * wrapping a finished value in ResultValue.
 */
package unnamed;

public final class GetLiveStreamsContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final VideoRepositoryImpl repository;

    public GetLiveStreamsContinuation(VideoRepositoryImpl videoRepositoryImpl, ContinuationBase continuation) {
        super(continuation);
        this.repository = videoRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspending method.
        this.label |= Integer.MIN_VALUE;
        // Calls getLiveStreams again with 0 and null for the other arguments, passing this
        // continuation.
        Object outcome = this.repository.getLiveStreams(0, this, null, null);
        // If the call suspends again, the marker is passed up unchanged instead of being wrapped.
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultValue(outcome);
    }
}
