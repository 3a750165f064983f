/*
 * Continuation for VideoRepository.getPopularVideos. On resume it stores the incoming value, sets
 * the sign bit of label and calls that method again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final VideoRepository owner;

    public SuspendContinuation4(VideoRepository owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.getPopularVideos(null, null, this);
        // A result that did not suspend is wrapped in Result; the suspension marker passes through
        // as it is.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
