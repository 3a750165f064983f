/*
 * Resumption frame for a suspended StateFlowSource.collect call: invokeSuspend stores the resumed
 * value in result, sets the top bit of label and calls collect again with a null collector and
 * this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final StateFlowSource source;

    public CollectContinuation(StateFlowSource stateFlowSource, Continuation continuation) {
        super(continuation);
        this.source = stateFlowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
