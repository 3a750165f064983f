/*
 * Resumption frame for NetworkStateFlowMapper.emit: resuming stores the value in result, sets
 * label's highest bit and calls emit again with a null item and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation6 extends ContinuationImpl3 {
    public final NetworkStateFlowMapper collector;
    public Object result;
    public int label;

    public FlowEmitContinuation6(NetworkStateFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
