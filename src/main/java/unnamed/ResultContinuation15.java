/*
 * Continuation for getHistoryCount. On resume it stores the outcome, sets the sign bit of label,
 * and re-enters getHistoryCount with itself.
 */
package unnamed;

public final class ResultContinuation15 extends ContinuationImpl3 {
    public final HistoryRepository4 repository;
    public Object result;
    public int label;

    public ResultContinuation15(HistoryRepository4 historyRepository4, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.repository = historyRepository4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object historyCount = this.repository.getHistoryCount(this);
        // A suspension marker passes up unchanged; any other value is wrapped in Result.
        return historyCount == CoroutineSingletons.COROUTINE_SUSPENDED ? historyCount : new Result(historyCount);
    }
}
