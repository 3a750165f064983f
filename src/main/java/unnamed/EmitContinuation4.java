/*
 * Continuation frame for FlowEmitter.emit: it stores the resumed result and re-enters emit with
 * itself, so the suspended emission carries on where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends ContinuationImpl3 {
    public final FlowEmitter emitter;
    public Object result;
    public int label;

    public EmitContinuation4(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, which marks that emit is being re-entered with this frame
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
