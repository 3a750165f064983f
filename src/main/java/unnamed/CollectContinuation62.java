/*
 * A coroutine continuation that resumes a suspended collect on SwitchingFlow2, keeping the last
 * result and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation62 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SwitchingFlow2 flow;

    public CollectContinuation62(SwitchingFlow2 switchingFlow2, Continuation d) {
        super(d);
        flow = switchingFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label but keeps its lower bits, then re-enters flow.collect with a
        // null collector and this continuation.
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
