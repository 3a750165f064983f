/*
 * Holds the resume state for a suspended flow collection: each resumption stores the resumed value
 * and calls flow.collect again with this continuation, so collect can read result and label to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectFlowContinuation extends ContinuationImpl3 {
    public final Flow5 flow;
    public Object result;
    public int label;

    public CollectFlowContinuation(Flow5 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
