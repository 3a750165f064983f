/*
 * Resumes VideoRepository.getLiveChat with stored state and wraps a finished value in Result.
 */
package unnamed;

public final class LiveChatContinuation extends ContinuationImpl3 {
    public int label;
    public final VideoRepository owner;
    public Object result;

    public LiveChatContinuation(VideoRepository videoRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object liveChat = this.owner.getLiveChat(null, this);
        // The suspended marker passes through unwrapped so the caller keeps waiting; any other
        // value is boxed in Result.
        return liveChat == CoroutineSingletons.COROUTINE_SUSPENDED ? liveChat : new Result(liveChat);
    }
}
