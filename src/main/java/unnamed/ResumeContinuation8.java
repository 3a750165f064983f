/*
 * Holds the suspended state of SearchHistoryRepository.save. On resume it re-enters save with
 * itself. The suspend marker is passed through unchanged, and any other outcome is wrapped in a
 * Result.
 */
package unnamed;

public final class ResumeContinuation8 extends ContinuationImpl {

    public Object result;

    public int label;

    public final SearchHistoryRepository repository;

    public ResumeContinuation8(SearchHistoryRepository searchHistoryRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saved = this.repository.save(null, null, 0, this);
        if (saved == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saved;
        }
        return new Result(saved);
    }
}
