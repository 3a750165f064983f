/*
 * Suspension frame for FlowCollector4.emit. When resumed, it records the result, sets the top bit
 * of label and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation52 extends ContinuationImpl3 {
    public final FlowCollector4 target;

    public Object result;
    public int label;

    public EmitContinuation52(FlowCollector4 targetCollector, Continuation continuation) {
        super(continuation);
        this.target = targetCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on top of the stored state number, and the call passes null as the
        // value so the resumed emit works from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
