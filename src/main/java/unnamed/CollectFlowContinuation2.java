/*
 * Continuation that resumes FlowSource.collect after a suspension: it stores the resumed result,
 * flags the label, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectFlowContinuation2 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final FlowSource this$0;

    public CollectFlowContinuation2(FlowSource $receiver, Continuation<? super CollectFlowContinuation2> completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The set sign bit marks this call as a resumption of an earlier collect rather than a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
