/*
 * Continuation that carries the resumed result and state label for FlowCollector2.collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation78 extends ContinuationImpl3 {
    public Object result;
    public final FlowCollector2 owner;
    public int label;

    public CollectContinuation78(FlowCollector2 flowCollector, Continuation continuation) {
        this.owner = flowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before re-entering owner.collect
        // with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
