/*
 * A continuation that stores the resumed result, sets the sign bit of label and calls collect on
 * the held flow again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation8 extends ContinuationImpl3 {

    public FlowCollectContinuation8(final Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, (Continuation)this);
    }

    public Object result;
    public int label;
    public final Flow flow;
}
