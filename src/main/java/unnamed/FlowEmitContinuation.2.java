/*
 * Continuation frame that re-enters EmittingCollector.emit with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public FlowEmitContinuation(EmittingCollector fn, Continuation resultHandler) {
        super(resultHandler);
        this.collector = fn;
    }

    @Override
    public final Object invokeSuspend(Object lastResultInternal_slow) {
        this.result = lastResultInternal_slow;
        // Stores the resumed value and sets the sign bit of label, then calls emit with a null
        // first argument; emit's result is returned unchanged.
        this.label = this.label | Integer.MIN_VALUE;
        Object ret = this.collector.emit(null, this);
        return ret;
    }
}
