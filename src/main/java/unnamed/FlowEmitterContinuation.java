/*
 * A resume point for a suspended emit call: it stores the value it is resumed with and then
 * re-enters emit on the flow it holds, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitterContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow7 flow;

    public FlowEmitterContinuation(Flow7 flow7, Continuation continuation) {
        super(continuation);
        this.flow = flow7;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that this call is a resumption of earlier work
        // and not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
