/*
 * Resumption frame for SearchHistoryRepository.saveKeyword: it records the resumed value and a
 * flagged label, then re-invokes saveKeyword with null, 0 and itself.
 */
package unnamed;

public final class SourceContinuation extends ContinuationImpl3 {
    public final SearchHistoryRepository source;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.source.saveKeyword(null, 0, this);
        // A suspended marker passes through; any other outcome is wrapped in a new Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }

    public SourceContinuation(SearchHistoryRepository repository, ContinuationImpl3 continuation) {
        super(continuation);
        this.source = repository;
    }
}
