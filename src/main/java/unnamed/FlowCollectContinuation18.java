/*
 * Continuation frame for WalkThroughCollector.emit. On resume it stores the result, sets the sign
 * bit of label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation18 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final WalkThroughCollector flow;

    public FlowCollectContinuation18(WalkThroughCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
