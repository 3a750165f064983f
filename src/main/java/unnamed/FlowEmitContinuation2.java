/*
 * Resumption state for a suspending emit in FlowCollector2. It saves the resumed result, sets
 * label's sign bit and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final FlowCollector2 collector;
    public int label;
    public Object result;

    public FlowEmitContinuation2(FlowCollector2 flowCollector2, Continuation continuation) {
        this.collector = flowCollector2;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE in label is how emit tells a resumption from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
