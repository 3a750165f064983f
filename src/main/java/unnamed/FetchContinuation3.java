/*
 * Continuation for FeedRepository.fetch that holds its resumed value and label between
 * suspensions.
 */
package unnamed;

public final class FetchContinuation3 extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final FeedRepository this$0;

    public FetchContinuation3(FeedRepository feedRepository, ContinuationImpl3 completion) {
        this.this$0 = feedRepository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        Object outcome = this.this$0.fetch(this);
        // The suspended marker passes through unchanged; any other outcome is boxed in Result
        // before it is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
