/*
 * Keeps the suspended state of flow's collect: on resume it saves the result, sets label's top bit
 * and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceCollectContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowCollector2 flow;

    public SourceCollectContinuation(FlowCollector2 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
