/*
 * Continuation frame for a suspended `Flow5.collect` call. On resume it stores the result, sets
 * the sign bit of `label`, and calls `collect` again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation28 extends sk4 {
    public Object result;
    public int label;
    public final Flow5 flow;

    public CollectContinuation28(Flow5 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
