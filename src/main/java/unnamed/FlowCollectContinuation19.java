/*
 * Resumption frame for FlowMapper.collect: it stores the resumed value and a label, then calls
 * collect again with this frame as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation19 extends ContinuationImpl3 {
    public final FlowMapper flow;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the existing label bits before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

    public FlowCollectContinuation19(FlowMapper flow2, Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }
}
