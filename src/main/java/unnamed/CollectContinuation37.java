/*
 * Holds the state of a suspended collect on a SourceFlow. On resume it stores the incoming result,
 * sets the sign bit of label and calls flow.collect again, passing itself as the continuation so
 * the flow can pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation37 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SourceFlow flow;

    public CollectContinuation37(SourceFlow sourceFlow, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object collect = flow.collect(null, this);
        return collect;
    }
}
