/*
 * Continuation for a suspended Flow2.collect call: on resumption it records the result, sets
 * labelState's sign bit and re-enters collect, passing itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation2 extends ContinuationImpl3 {

    public Object result;
    public int labelState;

    public final Flow2 flow;

    public FlowCollectorContinuation2(Flow2 flow,Continuation c) {
        super(c);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;

        return flow.collect(null, this);
    }

}
