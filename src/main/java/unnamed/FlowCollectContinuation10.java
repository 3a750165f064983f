/*
 * Resumption state for SampledFlow.collect. invokeSuspend saves the incoming result, sets label's
 * sign bit and re-enters collect with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation10 extends ContinuationImpl3 {

    public Object result;
    public int label;
    public final SampledFlow flow;

    public FlowCollectContinuation10(SampledFlow sampledflow, Continuation continuation)
    {
        super(continuation);
        flow = sampledflow;
    }

    @Override
    public final Object invokeSuspend(Object o)
    {
        result = o;
        // Sign bit marks the continuation as resumed.
        label |= 0x80000000;
        return flow.collect(null, this);
    }

}
