/*
 * Holds the suspended state of a collect call on FlowSource. Resuming stores the result, sets the
 * sign bit of label and calls collect again with this object, so collect can pick up the saved
 * label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation33 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowSource flow;

    public FlowCollectContinuation33(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
