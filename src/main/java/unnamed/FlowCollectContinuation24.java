/*
 * Holds the state of a suspended CollectableFlow2.collect call. invokeSuspend saves the resume
 * value, sets the label's sign bit, and calls collect again with a null first argument and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation24 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectableFlow2 flow;

    public FlowCollectContinuation24(CollectableFlow2 flow, Continuation continuation) {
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
