/*
 * Continuation for a suspended flow collect: on resume it stores the result, sets label's sign bit
 * to mark resumption, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectSuspension extends ContinuationImpl3 {
    public final Flow3 flow;
    public Object result;
    public int label;

    public CollectSuspension(Flow3 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
