/*
 * Suspension frame for StateFlowSource.collect. When resumed, it stores the result, sets the top
 * bit of label and calls collect again with itself, passing null for the collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation44 extends ContinuationImpl3 {
    public final StateFlowSource flow;

    public Object result;
    public int label;

    public FlowCollectContinuation44(StateFlowSource stateFlowSource, Continuation continuation) {
        super(continuation);
        this.flow = stateFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added to the stored state number and leaves the state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
