/*
 * Suspension frame for a collector's emit call. On resume it stores the result, flags label and
 * re-enters emit with itself as the continuation and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation11 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public EmitContinuation11(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells emit it is resuming this frame rather than starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
