/*
 * Continuation that records the resumed result and re-enters FlowEmitter.emit with a null value
 * and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation36 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public EmitContinuation36(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed before emit runs again.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
