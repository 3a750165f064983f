/*
 * Resume state for FeedRepository.loadFeed. The fields keep the suspended call's locals, result
 * and label, and invokeSuspend calls loadFeed again with this object as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation47 extends ContinuationImpl3 {
    public FeedMeta L$0;
    public Object L$1;
    public Object L$2;
    public ReadableStateSource selector;
    public Object L$3;
    public Object result;
    public int label;
    public final FeedRepository owner;

    public FlowCollectContinuation47(FeedRepository feedRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objLoadFeed = this.owner.loadFeed(null, this);
        // The suspend marker is passed back unchanged; any other value is wrapped in a Result.
        return objLoadFeed == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadFeed : new Result(objLoadFeed);
    }
}
