/*
 * Continuation that resumes a suspended collect on the flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectSuspendImpl4 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectSuspendImpl4(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed before collect re-enters with
        // it.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
