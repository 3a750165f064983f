/*
 * Resumption frame for FlowWrapper.collect. invokeSuspend records the resume value, marks label's
 * top bit, and calls collect with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowWrapperContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowWrapper flow;

    public FlowWrapperContinuation(FlowWrapper flowWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
