/*
 * Holds the resume state of a suspended GatedFlowCollector.emit call. When resumed, it records the
 * outcome and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation13 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public Object value;
    public Object extra;
    public FlowCollector3 collector;
    public final GatedFlowCollector owner;

    public EmitContinuation13(GatedFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the top bit of label tells emit that this object is resuming it, not starting a
        // fresh call.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
