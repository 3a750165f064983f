/*
 * Resumption state for FlowSource.collect. It keeps the value it resumes with, marks label with
 * the sign bit and re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSource source;

    public FlowCollectContinuation7(FlowSource flowSource, Continuation continuation) {
        this.source = flowSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The marked label lets collect pick up from its saved step.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
