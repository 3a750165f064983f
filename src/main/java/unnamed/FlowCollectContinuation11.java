/*
 * Resumption frame for CollectableFlow2.collect: on resume it stores the incoming value in result,
 * sets the top bit of label and calls collect again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation11 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectableFlow2 flow;

    public FlowCollectContinuation11(CollectableFlow2 flow, Continuation continuation) {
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
