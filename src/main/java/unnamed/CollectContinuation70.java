/*
 * Holds the resumption state for a suspended flow collect. On resume it stores the result, sets
 * the label's high bit, and calls collect again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation70 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ComposeFlowOperator flow;

    public CollectContinuation70(ComposeFlowOperator flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, not freshly created.
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
