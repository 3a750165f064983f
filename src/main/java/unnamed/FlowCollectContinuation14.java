/*
 * Resumption step for a flow collection: it records the resumed value, sets label's sign bit, and
 * re-enters Flow5.collect with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation14 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow5 flow;

    public FlowCollectContinuation14(Flow5 flow5, Continuation continuation) {
        super(continuation);
        this.flow = flow5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
