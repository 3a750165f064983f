/*
 * Suspend state for a StateFlowSource collect call: on resume it saves the result, sets the sign
 * bit of label, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation31 extends sk4 {

    public Object result;
    public int label;
    public final StateFlowSource flow;

    public CollectContinuation31(StateFlowSource stateFlowSource, Continuation continuation) {
        super(continuation);
        this.flow = stateFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
