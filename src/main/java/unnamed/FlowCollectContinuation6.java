/*
 * Continuation used to resume a Flow3 collect call: it stores the resumed value, sets the sign bit
 * of label, and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation6 extends ContinuationImpl3 {
    public Object result;

    public int label;

    public final Flow3 flow3;


    public FlowCollectContinuation6(Flow3 flow3, Continuation continuation) {
        super(continuation);

        this.flow3 = flow3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;


        return this.flow3.collect(null, this);
    }
}
