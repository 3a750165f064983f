/*
 * Resumable state for a suspended collect call on flow: invokeSuspend saves the resumed result,
 * sets the sign bit of label and re-enters flow.collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation65 extends ContinuationBase {
    public int label;
    public Object result;
    public final Flow3 flow;

    public CollectContinuation65(Flow3 flow, Continuation continuation) {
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
