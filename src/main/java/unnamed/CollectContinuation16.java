/*
 * Continuation for a suspended FlowSource.collect call: invokeSuspend saves the result, sets the
 * sign bit of label to mark a resume, and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation16 extends ContinuationImpl3 {
    public final FlowSource flow;
    public int label;
    public Object result;

    public CollectContinuation16(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
