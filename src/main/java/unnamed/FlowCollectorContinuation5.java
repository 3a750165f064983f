package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Carries the resume state for a suspended FlowCollector4.emit. On resume it stores the result,
 * sets the sign bit of label and calls emit again with null and itself.
 */
public final class FlowCollectorContinuation5 extends sk4 {
    public final FlowCollector4 collector;
    public int label;
    public Object result;

    public FlowCollectorContinuation5(FlowCollector4 loadWithFlow, Continuation continuation) {
        super(continuation);
        this.collector = loadWithFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
