/*
 * Holds the suspended state of StateFlowSource.collect. invokeSuspend stores the resumed result,
 * sets the sign bit of label and calls collect again with a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation77 extends sk4 {
    public int label;
    public Object result;
    public final StateFlowSource flow;

    public CollectContinuation77(StateFlowSource stateFlowSource, Continuation continuation) {
        super(continuation);
        this.flow = stateFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
