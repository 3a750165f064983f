/*
 * Continuation object for a suspending collect on ixf: each resume stores the result and marks the
 * state, then calls collect again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation18 extends ContinuationImpl {
    public Object result;
    public final ixf flow;
    public int stateBits;

    public CollectContinuation18(ixf flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label word follows the Kotlin coroutine convention and tells
        // collect that it is being resumed, not called fresh.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
