/*
 * Resumes ComposeFlowOperator.collect after a suspension. It records the resumed result, sets the
 * sign bit of label to mark a re-entry, and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation20 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ComposeFlowOperator flow;

    public CollectContinuation20(final ComposeFlowOperator flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
