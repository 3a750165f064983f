/*
 * Resume point for FieldForwarder.emit: it stores the resumed value in result, sets the sign bit
 * of label and calls emit again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation39 extends ContinuationImpl3 {

    public Object result;
    public int label;

    public final FieldForwarder flow;

    public EmitContinuation39(FieldForwarder flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }


    @Override
    public final Object invokeSuspend(Object invoke) {
        this.result = invoke;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null,this);
    }
}
