/*
 * Continuation for a suspending `emit` call on EmitCollector. On resume it stores the result, sets
 * the sign bit of `label` and calls `emit` again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation23 extends ContinuationImpl3 {

    public int label;

    public final EmitCollector flow;

    public Object result;

    public EmitContinuation23(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.flow = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
