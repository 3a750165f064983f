/*
 * Resumption frame for Flow2.collect. invokeSuspend saves the result, sets the top bit of
 * stateBits and re-enters collect with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuationAlt extends ContinuationImpl3 {
    public final Flow2 flow;
    public Object result;
    public int stateBits;

    public FlowCollectContinuationAlt(Flow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
