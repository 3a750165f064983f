/*
 * Resumes a suspended repository fetch: it stores the result, marks label as resumed and calls
 * fetch again with itself; a suspension marker is passed up unchanged, any other value is wrapped
 * in an Outcome.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SearchHistoryRepository repository;

    public SuspendContinuation2(SearchHistoryRepository searchHistoryRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.repository = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.repository.fetch(null, 0, this);
        if (obj2 == SuspendState.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Outcome(obj2);
    }
}
