/*
 * Stores the resumed result and sets the sign bit of label, then re-enters emit with this same
 * continuation and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation25 extends ContinuationImpl3 {
    public final EmittingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation25(EmittingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2 = result;
        label |= 0x80000000;
        this.result = result2;
        return this.flow.emit(null, this);
    }
}
