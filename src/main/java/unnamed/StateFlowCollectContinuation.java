/*
 * Resume point for a suspended collect on CollectingFlow2. It keeps the resumed value, sets the
 * top bit of label, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateFlowCollectContinuation extends sk4 {

    public int label;
    public Object result;
    /**
     * Only label and result are written here; this field and the other mutable ones are left to
     * collect.
     */
    public CollectingFlow2 currentFlow;
    public SerializableBox sharedState;
    public final CollectingFlow2 flow;
    public FlowCollector3 stateFlowSubscription;

    public StateFlowCollectContinuation(CollectingFlow2 collectingFlow, Continuation iContinuation) {
        super(iContinuation);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
