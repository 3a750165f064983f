/*
 * Continuation for a suspended FlowSink.emit call: invokeSuspend stores the resumed result, sets
 * label's high bit and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends SuspendContinuation {
    public Object result;
    public int label;
    public final FlowSink flow;

    public EmitContinuation2(FlowSink flowSink, Continuation continuation) {
        super(continuation);
        this.flow = flowSink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
