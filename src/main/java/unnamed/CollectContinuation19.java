/*
 * Holds the suspended state of TaggedFlowCollector.collect. Its collectorSlot, emissionSlot,
 * result and label fields are values that collect can read back when it is re-entered.
 * invokeSuspend stores the incoming result, sets label's sign bit and calls collect again with
 * this object, following Kotlin's suspend state-machine pattern.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation19 extends ContinuationImpl3 {

    public CollectorSlot collectorSlot;
    public EmissionSlot emissionSlot;
    public Object result;
    public int label;
    public final TaggedFlowCollector collector;

    public CollectContinuation19(TaggedFlowCollector taggedflowcollector, Continuation continuation)
    {
        super(continuation);
        collector = taggedflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object o)
    {
        result = o;
        // Sign bit marks the continuation as resumed.
        label |= 0x80000000;
        return collector.collect(null, this);
    }

}
