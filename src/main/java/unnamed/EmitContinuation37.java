/*
 * Continuation frame for `EmitOwner.emit`. Resuming stores the result, sets the sign bit of
 * `label` and calls `emit` again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation37 extends ContinuationImpl3 {
    public final EmitOwner owner;
    public Object result;
    public int label;

    public EmitContinuation37(EmitOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the existing lower label bits are preserved for `emit`.
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null,this);
    }
}
