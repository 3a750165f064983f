/*
 * Resume state for CollectableFlow2.collect. On resume it stores the value, sets the label's sign
 * bit and calls collect again with itself and a null collector, so that collect continues where it
 * paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation5 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final CollectableFlow2 flow;

    public FlowCollectContinuation5(CollectableFlow2 collectableFlow2, Continuation continuation) {
        super(continuation);
        this.flow = collectableFlow2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
