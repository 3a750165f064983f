/*
 * Continuation for VideoRepository.retain. On resume it saves the result in L$0, sets the sign bit
 * of label, and calls retain again with null arguments and itself.
 */
package unnamed;

public final class SuspendRetainContinuation extends ContinuationImpl3 {
    public Object L$0;
    public int label;
    public final VideoRepository this$0;

    public SuspendRetainContinuation(VideoRepository videoRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.this$0 = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.retain(null, null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a Result.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new Result(obj2);
    }
}
