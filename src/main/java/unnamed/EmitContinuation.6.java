/*
 * Resumption frame for SwitchingFlowCollector.emit. On resumption it stores the value, sets the
 * top bit of label, and calls emit again with a null value and this frame so the emit continues
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final SwitchingFlowCollector upstream;


    public EmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.upstream = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.upstream.emit(null, this);
    }
}
