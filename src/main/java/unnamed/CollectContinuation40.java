/*
 * Continuation state for Flow3.collect: resuming stores the result, sets the sign bit of label and
 * re-enters collect with a null collector and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation40 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow3 this$0;

    public CollectContinuation40(Flow3 flow3, Continuation continuation) {
        super(continuation);
        this.this$0 = flow3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
