/*
 * Continuation that, when resumed, stores the resumed value and calls FlowEmitter.emit again with
 * itself, so emit can carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation10 extends ContinuationImpl3 {

    public final FlowEmitter flow;
    public int label;

    public Object result;

    public EmitContinuation10(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.flow = emitter;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so emit reuses this object instead
        // of starting fresh.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
