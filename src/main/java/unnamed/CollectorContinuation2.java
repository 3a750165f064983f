/*
 * Holds the suspended state for a call to collector.emit: on resume, invokeSuspend stores the
 * incoming value in result, sets the top bit of label and calls emit again with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation2 extends ContinuationImpl
{
    public final FlowCollector collector;
    public int label;
    public Object result;

    public CollectorContinuation2(FlowCollector flowcollector, Continuation continuation)
    {
        super(continuation);
        collector = flowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
