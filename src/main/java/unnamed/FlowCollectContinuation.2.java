/*
 * Resumes a suspended collect on the stored flow. It records the value it was resumed with, marks
 * the state as resumed, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public FlowCollectContinuation(CollectableFlow flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit lets collect tell this resumption apart from a first call.
        this.label |= 0x80000000;
        return flow.collect(null, this);
    }
}
