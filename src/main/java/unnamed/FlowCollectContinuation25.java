/*
 * Continuation for a suspended collect on the held flow: when resumed it stores the result and
 * calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation25 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow2 flow;

    public FlowCollectContinuation25(Flow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention that tells collect it is
        // being re-entered with this existing continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
