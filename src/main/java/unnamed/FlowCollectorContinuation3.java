/*
 * Continuation for a suspended emit on StateMachineCollector: when resumed, it stores the result
 * and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final StateMachineCollector collector;

    public FlowCollectorContinuation3(StateMachineCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a re-entry with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
