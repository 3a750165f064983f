/*
 * Continuation that stores its result and sets the sign bit of label, then hands itself to
 * SuspendResumer.awaitResume and always reports COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SuspendResumer.awaitResume(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
