/*
 * Suspension frame for TaggedFlowCollector.emit: on resume it stores the incoming result, sets the
 * label's sign bit to mark a resumed call, and re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final TaggedFlowCollector flow;

    public EmitContinuation6(TaggedFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
