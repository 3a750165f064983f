/*
 * Holds the suspended state of DatabaseComposeUtils.m, with target and request fields available
 * across suspension. Each resume stores the outcome, sets the sign bit of flags and calls m again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl3 {

    public Object result;
    public int flags;
    public SuspendLambdaBase target;
    public ung request;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.flags |= Integer.MIN_VALUE;
        return DatabaseComposeUtils.m(null, null, this);
    }
}
