/*
 * Holds the state of a suspended Flow5.collect call. invokeSuspend stores the resume value, sets
 * the label's sign bit, and calls collect again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectSuspendContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow5 flow;

    public FlowCollectSuspendContinuation(Flow5 flow, Continuation continuation) {
        this.flow = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
