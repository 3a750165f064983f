/*
 * Suspension state for TransformCollector.emit. Resuming stores the result, sets the top bit of
 * label and calls emit again with null and this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation3 extends BaseContinuation {

    public final TransformCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation3(TransformCollector trer, Continuation continuation) {
        super(continuation);
        this.flow = trer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
