/*
 * Resumption step for a suspended collect: it stores the delivered result, sets the sign bit of
 * label, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation31 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final StateFlowSource flow;

    public FlowCollectContinuation31(StateFlowSource sp, Continuation<? super FlowCollectContinuation31> continuation) {
        super(continuation);
        this.flow = sp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
