/*
 * Continuation object for a suspended call to flow.collect; it keeps the value delivered on
 * resumption and the state label that collect reads when it is re-entered.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation17 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ixf flow;

    public FlowCollectContinuation17(ixf flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    // Stores the resumed result, flags the resumption and re-enters collect.
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this entry as a resumption, while the lower bits
        // keep the state number.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
