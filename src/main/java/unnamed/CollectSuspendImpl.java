/*
 * Continuation frame for a suspended collect on a Flow5: each resume stores the incoming result
 * and calls collect again with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectSuspendImpl extends ContinuationImpl3 {
    public final Flow5 owner;
    public Object result;
    public int labelBits;

    public CollectSuspendImpl(Flow5 flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
