/*
 * Resumption frame for a suspending collect on MappedFlow; resuming stores the value and re-enters
 * flow.collect with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation60 extends ContinuationImpl3 {
    public final MappedFlow flow;
    public int label;
    public Object result;

    public CollectContinuation60(MappedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so collect reads this saved state
        // instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
