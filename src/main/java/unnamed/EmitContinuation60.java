/*
 * Suspension frame for FieldForwarder.emit. On resume it stores the result, sets the top bit of
 * label, and calls emit again with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation60 extends ContinuationImpl3 {
    public Object result;
    public int label;

    public final FieldForwarder owner;

    public EmitContinuation60(FieldForwarder fieldForwarder, Continuation passed) {
        super(passed);

        this.owner = fieldForwarder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
