/*
 * Holds a suspended SignalFlow.emit call. Resuming stores the outcome, sets the top bit of label
 * and calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuationFlow extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SignalFlow owner;

    public EmitContinuationFlow(SignalFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
