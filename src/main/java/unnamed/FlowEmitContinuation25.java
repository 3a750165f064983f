/*
 * Suspension state for emit on FlowEmitter: on resumption it stores the result and re-enters emit
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation25 extends ContinuationImpl3 {
    public final FlowEmitter flow;
    public Object result;
    public int label;

    public FlowEmitContinuation25(FlowEmitter flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells emit that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
