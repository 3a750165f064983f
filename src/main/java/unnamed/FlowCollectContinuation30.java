/*
 * Resumption frame for TransformingFlow.collect. invokeSuspend saves the result, sets the top bit
 * of stateBits and re-enters collect with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation30 extends ContinuationImpl3 {
    public final TransformingFlow flow;
    public Object result;
    public int stateBits;

    public FlowCollectContinuation30(TransformingFlow flow, Continuation continuation) {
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
