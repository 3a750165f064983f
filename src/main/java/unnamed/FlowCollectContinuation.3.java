/*
 * Holds the saved state of a suspended collect call on a TransformFlow, so that resuming calls
 * collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public TransformCollector collector;
    public final TransformFlow flow;

    public FlowCollectContinuation(TransformFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the coroutine resumed with before collect is called again.
        this.result = obj;
        // Flags the call as a resumption of the suspending method.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back to collect with a null first argument and returns whatever
        // collect returns.
        return this.flow.collect(null, this);
    }
}
