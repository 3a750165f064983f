/*
 * Resumption point for FlowEmitter.emit: it stores the resumed value in result, sets the top bit
 * of label, then re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation63 extends ContinuationImpl3 {
    public final FlowEmitter flow;
    public int label;
    public Object result;

    public EmitContinuation63(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
