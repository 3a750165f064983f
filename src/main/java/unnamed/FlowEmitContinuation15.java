/*
 * Continuation frame for a suspended emit on the captured emitter; resuming stores the result and
 * re-enters emit with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation15 extends ContinuationImpl {
    public final /* synthetic */ Emitter flowCollector;
    public int result;
    public Object resultValue;

    public FlowEmitContinuation15(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.flowCollector = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks the frame as resumed, so emit continues from its saved state
        // instead of starting over.
        this.result |= Integer.MIN_VALUE;
        return flowCollector.emit(null, this);
    }
}
