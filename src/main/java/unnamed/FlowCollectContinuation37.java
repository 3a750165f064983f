/*
 * Resumption frame for a suspended getPlaylistInfo call on a VideoRepository; result and label
 * carry the call's state between suspensions.
 */
package unnamed;

public final class FlowCollectContinuation37 extends ContinuationImpl {
    public final VideoRepository repository;
    public Object result;
    public int label;

    public FlowCollectContinuation37(VideoRepository videoRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered call tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object playlistInfo = this.repository.getPlaylistInfo(0, this, null, null);
        // A COROUTINE_SUSPENDED marker is returned as is; any other value is wrapped in a Result.
        return playlistInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? playlistInfo : new Result(playlistInfo);
    }
}
