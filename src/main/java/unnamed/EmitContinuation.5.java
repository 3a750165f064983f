/*
 * Resumes a suspended emit call on a TaggedFlowCollector by storing the resumed value, flagging
 * its state index and re-entering emit with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl3 {
    public Object result;
    public int stateIndex;

    public final TaggedFlowCollector this$0;

    public EmitContinuation(TaggedFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry; emit receives a null value here.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
