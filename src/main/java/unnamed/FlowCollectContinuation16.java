/*
 * Resumption frame for a suspended collect on flow. invokeSuspend stores the resumed value in
 * result, sets the high bit of label, and calls collect again with a null collector and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation16 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowSource flow;

    public FlowCollectContinuation16(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
