/*
 * Keeps the resume state of a suspended Flow2.collect call and re-enters collect with itself when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation34 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow2 flow;

    public FlowCollectContinuation34(Flow2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin marker for a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
