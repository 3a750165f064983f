/*
 * Resumption frame for FlowCollector4.emit: on resume it stores the incoming value in result, sets
 * the top bit of label, and re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector4 flow;

    public FlowEmitContinuation8(FlowCollector4 flowCollector4, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
