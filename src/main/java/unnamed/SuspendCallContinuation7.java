/*
 * Resume frame for updateHistoryItem. On resume it saves the result, sets the top label bit and
 * re-enters the method with this frame. A suspended marker is passed through; any other value is
 * wrapped in Result.
 */
package unnamed;

public final class SuspendCallContinuation7 extends ContinuationImpl {

    public Object result;

    public int label;

    public final HistoryRepository4 outer;

    public SuspendCallContinuation7(HistoryRepository4 repository, ContinuationImpl completion) {
        this.outer = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object value = outer.updateHistoryItem(0L, null, 0, 0L, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        } else {
            return new Result(value);
        }
    }
}
