/*
 * Continuation for GestureTracker.runGesture. On resume it stores the result, flags label with its
 * sign bit and re-enters runGesture with itself; collector and flowState are extra slots that
 * travel with it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation2 extends ContinuationImpl3 {
    public PointerPass collector;
    public GestureDensityScope flowState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GestureTracker.runGesture(null, null, this);
    }

    public StateContinuation2(final Continuation continuation) {
        super(continuation);
    }
}
