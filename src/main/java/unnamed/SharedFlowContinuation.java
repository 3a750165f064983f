/*
 * Resumption frame for a suspended emit on a FlowCollector4, holding the collector and the value
 * it is resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowContinuation extends ContinuationImpl3 {
    public final FlowCollector4 $this_simpleCollect;
    public Object result;
    public int resultState;

    public SharedFlowContinuation(FlowCollector4 flowCollector4, Continuation<? super SharedFlowContinuation> continuation) {
        super(continuation);
        this.$this_simpleCollect = flowCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed with this frame rather than called
        // afresh.
        this.resultState |= Integer.MIN_VALUE;
        return this.$this_simpleCollect.emit(null, this);
    }
}
