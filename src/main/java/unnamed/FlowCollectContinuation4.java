/*
 * Resumes a suspended collect on the flow. It stores the resumed value and sets the sign bit of
 * stateIndex, which marks this continuation as resumed, then calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends ContinuationImpl {

    public Object result;
    public int stateIndex;
    public final CollectableStateFlow flow;

    public FlowCollectContinuation4(CollectableStateFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
