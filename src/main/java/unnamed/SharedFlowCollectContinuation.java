/*
 * Carries resumption state for Flow5.collect; each resume stores the incoming value in result,
 * sets the high bit of label and calls collect again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowCollectContinuation extends ContinuationImpl3 {

    public final Flow5 flow;
    public int label;
    public Object result;

    public SharedFlowCollectContinuation(Flow5 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
