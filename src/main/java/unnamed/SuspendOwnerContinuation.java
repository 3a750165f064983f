/*
 * Continuation frame for the repository's suspending getComments call. Resuming re-enters
 * getComments and passes the suspended marker through unchanged, while any other outcome is boxed
 * in a Result.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public final /* synthetic */ VideoRepository owner;
    public int result;
    public Object resultValue;

    public SuspendOwnerContinuation(VideoRepository videoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks the frame as resumed, so getComments continues from its saved
        // state.
        this.result |= Integer.MIN_VALUE;
        Object comments = this.owner.getComments(null, null, this);
        return comments == CoroutineSingletons.COROUTINE_SUSPENDED ? comments : new Result(comments);
    }
}
