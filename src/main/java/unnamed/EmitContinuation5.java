/*
 * Continuation that records a resumed result, marks the top bit of label, and re-enters the
 * collector's emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends ContinuationImpl3 {
    
    public Object result;
    public int label;
    public final NetworkStateFlowMapper collector;

    public EmitContinuation5(NetworkStateFlowMapper collector, Continuation continuation) {
        super(continuation);

        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;

        return this.collector.emit(
            null,
            this
        );

    }
}
