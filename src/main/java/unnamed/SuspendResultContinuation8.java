/*
 * A coroutine continuation that re-enters the owner's fetchPosts and wraps a completed value in
 * Result.
 */
package unnamed;

public final class SuspendResultContinuation8 extends ContinuationImpl3 {

    public Object result;

    public int label;

    public Object lastResult;

    public int flags;

    public final AgoraRepository owner;

    public SuspendResultContinuation8(AgoraRepository agoraRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = agoraRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object fetchPostsResult;
        this.lastResult = object;
        // Sets the sign bit of flags and leaves the other bits as they are before fetchPosts runs
        // again with this continuation.
        this.flags |= Integer.MIN_VALUE;
        fetchPostsResult = this.owner.fetchPosts(0, this, null, null);
        // The suspension marker is passed up unwrapped so the caller stays suspended; any other
        // value is wrapped in Result.
        if (fetchPostsResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchPostsResult;
        } else {
            Object objectVal = new Result(fetchPostsResult);
            return objectVal;
        }
    }
}
