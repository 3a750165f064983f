/*
 * Suspension state for FieldForwarder.emit. On resume it stores the result, sets the sign bit of
 * label, and re-enters emit with a null value and this object, which carries the saved label and
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FieldForwarderEmitContinuation extends ContinuationImpl {
    public Object result;
    public final FieldForwarder forwarder;
    public int label;

    public FieldForwarderEmitContinuation(FieldForwarder fieldForwarder, Continuation continuation) {
        super(continuation);
        this.forwarder = fieldForwarder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.forwarder.emit(null, this);
    }
}
