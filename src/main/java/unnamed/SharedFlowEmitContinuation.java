/*
 * Resume frame for SharedFlowSource.emit; invokeSuspend stores the resumed result, flags state's
 * sign bit, then calls emit again passing null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowEmitContinuation extends ContinuationImpl3 {
    public Object result;
    public final SharedFlowSource flow;
    public int state;

    public SharedFlowEmitContinuation(SharedFlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
