/*
 * Continuation frame that, when resumed, stores the incoming result, flags its label and re-enters
 * the delegate's invokeSuspend with itself. A suspension marker is passed through unchanged; any
 * other value is wrapped in a Result before it is returned.
 */
package unnamed;

public final class SuspendResumeContinuation4 extends ContinuationImpl3 {
    public Object result;
    public final SuspendDelegate delegate;
    public int label;

    public SuspendResumeContinuation4(SuspendDelegate suspendDelegate, ContinuationImpl3 continuation) {
        super(continuation);
        this.delegate = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invokeSuspend;
        Object result;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        invokeSuspend = this.delegate.invokeSuspend(this);
        // COROUTINE_SUSPENDED must reach the caller unwrapped so it can be recognised as a
        // suspension. Wrapping it would make it look like a completed value.
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = invokeSuspend;
        } else {
            result = new Result(invokeSuspend);
        }
        return result;
    }
}
