/*
 * Continuation that, when resumed, stores the result, sets the top bit of label, and calls
 * FlowCollector4.emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation74 extends ContinuationImpl3 {
    public final FlowCollector4 flow;
    public int label;
    public Object result;

    public CollectContinuation74(FlowCollector4 flowCollector4, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
