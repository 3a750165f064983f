package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation11 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowEmitter emitter;

    public FlowEmitContinuation11(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed for the emit state machine.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
