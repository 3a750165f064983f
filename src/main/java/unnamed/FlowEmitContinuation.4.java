/*
 * Suspension frame for Flow7.emit: on resume it saves the result, sets the top bit of state as a
 * resume marker, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl3 {
    public Object result;
    public final Flow7 flow;
    public int state;

    public FlowEmitContinuation(Flow7 flow, Continuation continuation) {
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
