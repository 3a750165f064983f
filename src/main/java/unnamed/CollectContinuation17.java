/*
 * Holds the resume state of a suspended SwitchingFlow.collect call; on resumption it stores the
 * result, sets label's sign bit and calls collect again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation17 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public CollectContinuation17(SwitchingFlow switchingFlow, Continuation c) {
        flow = switchingFlow;
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        // The collector argument is null on re-entry, and only this continuation is passed along.
        return flow.collect(null, this);
    }
}
