/*
 * Continuation frame for a suspended collect on a StateFlowSource. Resuming stores the result and
 * re-enters collect with this same frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectSuspendImpl
extends ContinuationImpl3 {
    public final StateFlowSource flow;
    public int label;
    public Object resultValue;

    public FlowCollectSuspendImpl(StateFlowSource stateFlowSource, Continuation continuation) {
        super(continuation);
        this.flow = stateFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.resultValue = object;
        // The sign bit marks the label so the re-entered collect treats the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
