/*
 * Holds the state of a suspended playlist-range request. On resume it stores the result, sets the
 * sign bit of label and calls getPlaylistRange again with itself as the continuation. A
 * COROUTINE_SUSPENDED marker is passed back as is; any other value is wrapped in pwe.
 */
package unnamed;

public final class ResultContinuation11 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final VideoRepository repository;

    public ResultContinuation11(VideoRepository videoRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.repository = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object playlistRange = this.repository.getPlaylistRange(0, this, null, null);
        return playlistRange == in4.COROUTINE_SUSPENDED ? playlistRange : new pwe(playlistRange);
    }
}
