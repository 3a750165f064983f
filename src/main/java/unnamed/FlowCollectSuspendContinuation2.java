/*
 * Resume point for collecting a Flow5. invokeSuspend saves the incoming result, sets label's top
 * bit and calls collect again with a null collector and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectSuspendContinuation2 extends ContinuationImpl3 {

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }

    public FlowCollectSuspendContinuation2(Flow5 flow5, Continuation continuation) {
        super(continuation);
        flow = flow5;
    }

    public Object result;
    public int label;
    public final Flow5 flow;

}
