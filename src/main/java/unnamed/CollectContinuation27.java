/*
 * Continuation for a suspended collect call on a StateFlowSource: on resume it stores the result,
 * sets the sign bit of label, and calls collect again with itself so that collect resumes from its
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation27 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final StateFlowSource flow;

    public CollectContinuation27(StateFlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
