/*
 * Keeps the resume state of a suspended collect on a FlowCollector2; on resume it saves the
 * result, marks the label's top bit and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuationB extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final FlowCollector2 flow;

    public CollectContinuationB(FlowCollector2 flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
