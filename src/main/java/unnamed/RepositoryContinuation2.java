/*
 * Resumption frame for a suspended EntrySyncManager.resolveOriginUrl call: the key, value, entry,
 * item, repository and name fields hold values kept across suspensions, and title serves as its
 * step counter.
 */
package unnamed;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public String key;
    public String value;
    public SyncEntry entry;
    public Object item;
    public String repository;
    public long name;
    public Object result;
    public int title;
    public final EntrySyncManager timestamp;

    public RepositoryContinuation2(EntrySyncManager entrySyncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.timestamp = entrySyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of title marks this call as a resume; resolveOriginUrl then gets null for
        // both arguments plus this frame.
        this.title |= Integer.MIN_VALUE;
        Object resolveOriginUrl = this.timestamp.resolveOriginUrl(null, null, this);
        return resolveOriginUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? resolveOriginUrl : new Result(resolveOriginUrl);
    }
}
