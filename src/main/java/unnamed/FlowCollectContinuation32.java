/*
 * Resume state for a collect call on a FlowWrapper. On resume it stores the result, sets label's
 * sign bit and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation32 extends ContinuationImpl3 {

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }

    public FlowCollectContinuation32(FlowWrapper flowWrapper, Continuation continuation) {
        super(continuation);
        flow = flowWrapper;
    }

    public Object result;
    public int label;
    public final FlowWrapper flow;

}
