/*
 * Suspension frame for ValueFlow.collect: on resume it stores the incoming result, sets the
 * label's sign bit to mark a resumed call, and re-enters collect with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation10 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ValueFlow flow;

    public CollectContinuation10(ValueFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
