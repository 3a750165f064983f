/*
 * Holds the suspended state of ixf's collect call. invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls flow.collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation46 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final ixf flow;

    public FlowCollectContinuation46(ixf flow, Continuation continuation) {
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
