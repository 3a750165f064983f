/*
 * Keeps the resume state of a suspended TaggedFlowCollector.emit call and re-enters emit, passing
 * null for the value and this continuation, when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation16 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final TaggedFlowCollector downstream;

    public FlowEmitContinuation16(TaggedFlowCollector taggedFlowCollector, Continuation continuation) {
        super(continuation);
        this.downstream = taggedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin marker for a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.downstream.emit(null, this);
    }
}
