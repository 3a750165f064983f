/*
 * Acts as the resume point for FlowEmitter.emit: it saves the resumed result, marks the label, and
 * calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation23 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public FlowEmitContinuation23(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.flow = emitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
