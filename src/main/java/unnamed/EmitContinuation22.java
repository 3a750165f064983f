/*
 * Suspension state for FieldForwarder.emit: on resumption it keeps the result and re-enters emit
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation22 extends ContinuationImpl3 {
    public int label;
    public final FieldForwarder flow;
    public Object result;

    public EmitContinuation22(FieldForwarder flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling emit again with null as the value argument.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
