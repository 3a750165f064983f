/*
 * Resumption state for collect on a SourceFlow: it holds the last result and a label, and on
 * resume re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends sk4 {
    public Object result;
    public int label;
    public final SourceFlow flow;

    public FlowCollectContinuation( SourceFlow flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public Object invokeSuspend( Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then hands this same object
        // back to collect.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
