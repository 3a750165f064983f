/*
 * Stores the progress of a suspended collect call on a FlowSource. When resumed, it saves the
 * result, sets the label's top bit and re-enters collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation26 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowSource this$0;

    public FlowCollectContinuation26(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this as a resumption; the lower bits still hold the state reached
        // before suspending.
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null; collect takes what it needs from this continuation.
        return this.this$0.collect(null, this);
    }
}
