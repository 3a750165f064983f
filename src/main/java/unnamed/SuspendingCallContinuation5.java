/*
 * Saves the locals of a suspended SuspendHelper.call. Resuming stores the result, sets the high
 * bit of label and calls SuspendHelper.call again with this continuation and null for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation5 extends ContinuationImpl3 {
    public BooleanFlag flag;
    public ResponseHolder response;
    public GestureDensityScope densityScope;
    public Object result;
    public int label;

    public SuspendingCallContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return SuspendHelper.call(null, null, null, null, this);
    }
}
