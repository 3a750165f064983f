/*
 * Continuation that, when resumed, stores the delivered value in result, sets the sign bit of
 * label and calls the flow's collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectableFlow2 flow;

    public CollectingContinuation(CollectableFlow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
