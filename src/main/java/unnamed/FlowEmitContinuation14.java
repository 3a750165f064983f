/*
 * Resumption step for a suspended emit: it records the delivered result, sets the sign bit of
 * label, and calls source.emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation14 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final NetworkStateFlowMapper source;

    public FlowEmitContinuation14(NetworkStateFlowMapper networkStateFlowMapper, Continuation<? super FlowEmitContinuation14> continuation) {
        super(continuation);
        this.source = networkStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE changes only the top bit, so the low bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
