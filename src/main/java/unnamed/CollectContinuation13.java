/*
 * Continuation that resumes FlowCollector2.collect: it stores the resumed value, sets the sign bit
 * of label to mark a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation13 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowCollector2 this$0;

    public CollectContinuation13(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
