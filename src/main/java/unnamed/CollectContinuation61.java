/*
 * Continuation for Flow3.collect that stores the resumed result, sets label's sign bit and calls
 * collect again with itself, returning whatever collect returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation61 extends ContinuationImpl3 {
    public final Flow3 flow;

    public Object result;
    public int label;

    public CollectContinuation61(Flow3 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
