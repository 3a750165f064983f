/*
 * Resumes a suspended getVideoDetails call on its repository: it saves the incoming result, sets
 * the top bit of label, calls again with itself, and wraps any non-suspended value in Result.
 */
package unnamed;

public final class SuspendCallContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final VideoRepository target;

    public SuspendCallContinuation3(VideoRepository videoRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.target = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object videoDetails = this.target.getVideoDetails(null, this);
        return videoDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? videoDetails : new Result(videoDetails);
    }
}
