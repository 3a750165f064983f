package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation27 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ixf flow;

    public FlowCollectContinuation27(ixf flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed for the collect state machine.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
