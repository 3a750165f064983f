/*
 * Resumes collection: invokeSuspend records the result, sets the sign bit of label, and calls
 * flow.collect again with a null collector and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation5 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow5 flow;

    public CollectContinuation5(Flow5 flow5, Continuation continuation) {
        super(continuation);
        this.flow = flow5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
