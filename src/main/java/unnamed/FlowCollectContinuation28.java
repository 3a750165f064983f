/*
 * Keeps label and the last result for a suspended collect call on CollectingFlow2. On each
 * resumption it stores the result, sets the sign bit of label and re-enters collect with a null
 * first argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation28 extends sk4 {
    public int label;
    public Object result;
    public final CollectingFlow2 flow2;

    public FlowCollectContinuation28(CollectingFlow2 flow, Continuation continuation) {
        super(continuation);
        this.flow2 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow2.collect(null, this);
    }
}
