/*
 * Continuation that stores the result it is resumed with and calls owner.emit again, passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes a suspended emit call on its owner.
 */
public final class EmitContinuation extends ContinuationImpl3
{
    public final FlowEmitter owner;

    public Object result;
    public int stateIndex;

    public EmitContinuation(final FlowEmitter balOwner, final Continuation balContinuation) {
        super(balContinuation);
        this.owner = balOwner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of stateIndex before re-entering emit with a null value and this
        // continuation, so emit can tell a resumed call from a fresh one.
        this.stateIndex |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}
