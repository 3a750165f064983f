/*
 * Continuation for IndexedFlow.collect: on resume it saves the result, sets the top bit of label,
 * and calls collect again passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation38 extends sk4 {
    public final IndexedFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation38(IndexedFlow indexedFlow, Continuation continuation) {
        super(continuation);
        this.flow = indexedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
