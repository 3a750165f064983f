/*
 * Continuation for a suspended collect call that stores the value it is resumed with and then
 * calls the wrapped collector's collect again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Continuation for the suspended collect call of the wrapped collector.
public final class CollectContinuation56 extends ContinuationImpl3 {

    public int state;
    public Object result;
    public final FlowCollector2 flow;

    public CollectContinuation56(FlowCollector2 flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Marks the sign bit of state before collect runs again with a null first argument; result
        // holds the resumed value.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
