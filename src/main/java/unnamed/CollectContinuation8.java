/*
 * Holds the suspended state of a StateFlowSource collect call, so that resuming it re-enters
 * collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation8 extends ContinuationImpl3 {
    public Object result;
    public final StateFlowSource flow;
    public int label;

    public CollectContinuation8(StateFlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Keeps the value delivered on resumption for collect to read.
        this.result = outcome;
        // Flags the state machine as resumed before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
