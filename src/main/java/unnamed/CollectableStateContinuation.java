/*
 * Resume state for CollectableStateFlow.collect. On resume it stores the value, sets the label's
 * sign bit and calls collect again with itself and a null collector, so that collect continues
 * from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectableStateContinuation extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final CollectableStateFlow flow;

    public CollectableStateContinuation(CollectableStateFlow collectableStateFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectableStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
