/*
 * Resumes a suspended emit on the held FlowSink: invokeSuspend records the resumed result, sets
 * the sign bit of label and calls emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation7 extends ContinuationImpl3 {

    public final FlowSink flow;
    public int label;
    public Object result;

    public FlowEmitContinuation7(FlowSink sink, Continuation continuation) {
        super(continuation);
        this.flow = sink;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }

}
