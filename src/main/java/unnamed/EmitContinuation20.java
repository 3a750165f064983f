/*
 * Continuation frame for FieldForwarder.emit. On resumption it stores the result, sets the label's
 * sign bit so emit recognises a resumed frame, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation20 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FieldForwarder forwarder;

    public EmitContinuation20(FieldForwarder forwarder, Continuation continuation) {
        this.forwarder = forwarder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return forwarder.emit(null, this);
    }
}
