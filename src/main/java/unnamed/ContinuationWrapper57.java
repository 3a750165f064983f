/*
 * Suspended-state holder for SuspendHelper2.execute: on resume it records the result and calls
 * execute again with null arguments, leaving this object to carry the saved receiver, parameter
 * and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper57 extends ContinuationImpl3 {
    public SuspendReceiver L$0;
    public SuspendParameter L$1;
    public Object result;
    public int label;

    public ContinuationWrapper57(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper2.execute(null, null, this);
    }
}
