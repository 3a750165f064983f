/*
 * Resume state for a suspended CollectingFlow.collect call; on resumption it records the value,
 * sets label's top bit and calls collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation6 extends ContinuationImpl3 {

    public final CollectingFlow flow;
    public int label;
    public Object result;

    public CollectContinuation6(CollectingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
