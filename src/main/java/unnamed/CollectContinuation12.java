/*
 * Continuation object for a suspended collect on CollectableFlow2: on resume it stores the result,
 * sets the sign bit of label, and re-enters collect with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation12 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectableFlow2 flow;

    public CollectContinuation12(CollectableFlow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
