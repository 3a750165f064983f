/*
 * Continuation frame for a suspended Flow2.collect call. It keeps the flow, the resume label and
 * the last result, and when resumed it calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation36 extends ContinuationImpl3 {
    public final Flow2 flow;
    public int label;
    public Object result;

    public CollectContinuation36(Flow2 flow2, Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
