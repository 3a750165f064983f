/*
 * Resumes flow.collect after suspension: invokeSuspend keeps the result, sets the sign bit of
 * label, and re-enters collect with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowWrapperCollectContinuation extends sk4 {
    public final FlowWrapper flow;
    public Object result;
    public int label;

    public FlowWrapperCollectContinuation(FlowWrapper flowWrapper, Continuation continuation) {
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
