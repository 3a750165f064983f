/*
 * Continuation object for a suspended Flow2.collect call. When resumed, it stores the value, sets
 * the sign bit of label, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation25 extends sk4 {
    public Object result;
    public int label;
    public final Flow2 flow;

    public CollectContinuation25(Flow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
