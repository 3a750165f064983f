/*
 * Resumption frame for SwitchingFlow.collect: it keeps the outer continuation, the last resumed
 * value in result and a label, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation32 extends ContinuationImpl3 {
    public final SwitchingFlow collector;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the other bits, then calls collect with a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }

    public CollectContinuation32(SwitchingFlow flow, Continuation continuation) {
        super(continuation);
        this.collector = flow;
    }
}
