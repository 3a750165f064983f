/*
 * Continuation frame that re-enters handle on its onShowKeyboard and boxes any finished result.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final onShowKeyboard handler;

    public SuspendFunctionContinuation(onShowKeyboard fn, ContinuationBase completion) {
        super(completion);
        this.handler = fn;
    }

    @Override
    public final Object invokeSuspend(Object lastResultInternal_slow) {
        this.result = lastResultInternal_slow;
        this.label = this.label | Integer.MIN_VALUE;
        Object ret = this.handler.handle(null, this);
        // The suspension marker passes through unwrapped; any other value is wrapped in a
        // ResultValue, so callers see either the marker or a box.
        if (ret == CoroutineSignal.COROUTINE_SUSPENDED) {
            return ret;
        }
        return new ResultValue(ret);
    }
}
