/*
 * Resumes a suspended emit call on TaggedFlowCollector. invokeSuspend stores the resumed result,
 * marks the label, and re-enters emit with this continuation and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation31 extends ContinuationImpl3 {
    public final TaggedFlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation31(TaggedFlowCollector taggedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = taggedFlowCollector;
    }

    @Override // unnamed.ContinuationImpl3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the coroutine convention that tells emit it is being
        // resumed, so it reuses this object instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
