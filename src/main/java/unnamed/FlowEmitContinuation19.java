/*
 * Continuation that resumes FlowCollector.emit: invokeSuspend stores the incoming result in L$0,
 * sets the sign bit of label, and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation19 extends ContinuationImpl3 {
    public Object L$0;
    public int label;
    public final FlowCollector this$0;

    public FlowEmitContinuation19(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
