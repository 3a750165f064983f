/*
 * Suspension state for TransformFlow.collect. The collector fields survive suspension, and on
 * resume it marks label and calls collect again with this state, returning the result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation9 extends BaseContinuation {

    public final TransformFlow flow;
    public TransformFlow collector;
    public FlowCollector3 collectorState;
    public FlowEmitter collectorOwner;
    public Object result;
    public int label;

    public FlowCollectContinuation9(TransformFlow flow9, Continuation continuation) {
        super(continuation);
        this.flow = flow9;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
