/*
 * Holds the suspended state of a FlowCollector4 emit call, so that resuming it re-enters emit on
 * the captured collector with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends ContinuationImpl3 {
    public Object result;
    public final FlowCollector4 collector;
    public int label;

    public EmitContinuation3(FlowCollector4 flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored for emit to read after resumption.
        this.result = obj;
        // Flags the state machine as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
