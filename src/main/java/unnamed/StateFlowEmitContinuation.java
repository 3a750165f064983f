package unnamed;

import kotlin.coroutines.Continuation;

public final class StateFlowEmitContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public StateFlowEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed for the emit state machine.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
