/*
 * Resumption frame for FlowEmitter.emit: invokeSuspend keeps the resumed value in result, sets the
 * top bit of label, and calls emit again with a null value and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation50 extends sk4 {
    public Object result;
    public int label;
    public final FlowEmitter outer;

    public EmitContinuation50(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.outer = emitter;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
