/*
 * Continuation for AgoraRepository.fetchHistory that stores the resumed result and calls that
 * method again, wrapping any non-suspended return in Result.
 */
package unnamed;

public final class FetchHistoryContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AgoraRepository outer;

    public FetchHistoryContinuation(AgoraRepository outer, ContinuationImpl3 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, for
        // fetchHistory, which reads label.
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.fetchHistory(null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
