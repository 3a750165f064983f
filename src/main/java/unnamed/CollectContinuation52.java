/*
 * Keeps the suspended state of Flow5.collect; invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation52 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final Flow5 this$0;

    public CollectContinuation52(Flow5 flow5, Continuation<? super CollectContinuation52> continuation) {
        super(continuation);
        this.this$0 = flow5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
