/*
 * Holds the state for resuming a suspended FlowSource.collect call: invokeSuspend stores the
 * resumed value and sets the sign bit of label, then re-enters collect with this object so collect
 * continues from its saved step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation49 extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final FlowSource this$0;

    public FlowCollectContinuation49(FlowSource $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
