/*
 * Continuation frame for `TransformCollector.emit`. On resumption it records the result, sets the
 * top bit of `label` and re-enters `emit` with itself, so `emit` can read the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation47 extends ContinuationImpl3 {
    public final TransformCollector owner;
    public Object result;
    public int label;

    public CollectContinuation47(TransformCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in `Integer.MIN_VALUE` sets only the sign bit and keeps the lower label bits
        // intact for `emit` to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null,this);
    }
}
