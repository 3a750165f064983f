/*
 * Holds the suspended state of CollectingFlow.collect; resuming stores the result and re-enters
 * collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation4 extends ContinuationImpl3 {
    public ListUpdateMode frame;
    public Object result;
    public int label;
    public final CollectingFlow flow;

    public SuspendingCallContinuation4(CollectingFlow collectingFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells collect it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
