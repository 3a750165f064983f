/*
 * Resumption state for a suspended FlowWrapper.collect call: invokeSuspend stores the result, sets
 * the sign bit of label and calls collect again, with null and itself as arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation43 extends ContinuationImpl {

    public final FlowWrapper flow;
    public Object result;
    public int label;

    public FlowCollectContinuation43(FlowWrapper flowWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
