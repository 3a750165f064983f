/*
 * Continuation frame for a suspended flow collect: on resumption it stores the result, sets the
 * sign bit of label to mark the resume, and re-enters collect with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation48 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowWrapper flow;

    public FlowCollectContinuation48(FlowWrapper flowWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowWrapper;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
