/*
 * Continuation for a suspended updateKeyword call on SearchHistoryRepository. On resume it stores
 * the result and re-enters updateKeyword with itself.
 */
package unnamed;

public final class ResumeContinuation19 extends ContinuationImpl3 {
    public Object result;
    public int state;

    public final SearchHistoryRepository repository;

    public ResumeContinuation19(SearchHistoryRepository searchHistoryRepository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.repository = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before re-entry, and updateKeyword receives this object
        // carrying that flag.
        this.state |= Integer.MIN_VALUE;
        Object objUpdateKeyword = this.repository.updateKeyword(null, null, null, this);
        // The COROUTINE_SUSPENDED marker is passed on unchanged, and any other value is wrapped in
        // a Result.
        return objUpdateKeyword == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateKeyword : new Result(objUpdateKeyword);
    }
}
