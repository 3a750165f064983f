/*
 * Resumption state for a suspending emit in FlowCollector4. It stores the value it resumes with,
 * sets the sign bit of label and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends ContinuationImpl {
    public final FlowCollector4 collector;
    public int label;
    public Object result;

    public EmitContinuation9(FlowCollector4 flowCollector4, Continuation continuation) {
        this.collector = flowCollector4;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
