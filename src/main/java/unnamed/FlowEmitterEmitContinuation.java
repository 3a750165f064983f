/*
 * Resumes a suspended FlowEmitter.emit call. It saves the incoming value in result, sets the top
 * bit of label, and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitterEmitContinuation extends sk4 {
    public final FlowEmitter owner;
    public int label;
    public Object result;

    public FlowEmitterEmitContinuation(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.owner = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
