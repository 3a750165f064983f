/*
 * Holds the state of a suspended collect call on a Flow3: on resume it stores the result, sets the
 * sign bit of label to mark a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation9 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow3 flow;

    public CollectContinuation9(Flow3 flow3, Continuation continuation) {
        super(continuation);
        this.flow = flow3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
