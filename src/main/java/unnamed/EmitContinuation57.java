/*
 * Continuation for a suspended EmitOwner.emit call. On resumption it keeps the result in L$0, sets
 * the sign bit of label, then calls emit again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation57 extends ContinuationImpl3 {
    public Object L$0;
    public int label;
    public final EmitOwner this$0;

    public EmitContinuation57(EmitOwner emitOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = emitOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
