/*
 * Resume point for a suspended collect on stateFlowCollectSlowPath. It stores the resumed value in
 * result, sets the top bit of label, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation13 extends sk4 {

    public int label;
    public Object result;
    public final stateFlowCollectSlowPath flow;

    public FlowCollectContinuation13(stateFlowCollectSlowPath stateFlowCollectSlowPath, Continuation iContinuation) {
        super(iContinuation);
        this.flow = stateFlowCollectSlowPath;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return flow.collect(null, this);
    }
}
