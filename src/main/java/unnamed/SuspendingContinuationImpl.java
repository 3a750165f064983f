/*
 * Continuation frame for SuspendedTasks.runStep, holding the resumed result and the step label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuationImpl extends sk4 {
    public GestureDensityScope owner;
    public Object result;
    public int label;

    public SuspendingContinuationImpl(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumed call, letting runStep tell resumption from
        // a fresh start.
        this.label |= Integer.MIN_VALUE;
        return SuspendedTasks.runStep(null, this);
    }
}
