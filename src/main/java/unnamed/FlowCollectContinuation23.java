/*
 * Continuation for a suspending collect on the captured flow. On resumption invokeSuspend stores
 * the result, sets the sign bit of label and calls flow.collect again with itself, so that call
 * resumes its state machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation23 extends ContinuationImpl3
{
    public Object result;
    public int label;
    public final ReadOnlyCollection flow;
    
    public FlowCollectContinuation23(final ReadOnlyCollection flow, final Continuation completion) {
        this.flow = flow;
        super(completion);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
