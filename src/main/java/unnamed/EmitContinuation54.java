/*
 * Continuation that stores the resumed result, sets the sign bit of label as the resumption mark
 * and re-enters the owner's emit with itself, returning whatever emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation54 extends ContinuationImpl3 {
    public final EmitOwner owner;
    public Object result;
    public int label;

    public EmitContinuation54(EmitOwner emitOwner, Continuation continuation) {
        super(continuation);
        this.owner = emitOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
