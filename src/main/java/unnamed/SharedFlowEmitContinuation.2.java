/*
 * Suspension state for emit on SwitchingFlowCollector: on resumption it stores the result and
 * re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowEmitContinuation extends ContinuationImpl3 {
    public final SwitchingFlowCollector flow;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(SwitchingFlowCollector flow, Continuation continuation) {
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
