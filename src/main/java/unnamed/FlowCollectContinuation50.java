/*
 * Continuation for a suspended collect call: on resume it saves the value, sets the top bit of
 * label and calls collect again with itself and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation50 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow this$0;

    public FlowCollectContinuation50(Flow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
