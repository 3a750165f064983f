/*
 * Resumption frame for FlowWrapper.collect: invokeSuspend saves the result, sets label's sign bit
 * so collect can tell a resumption from a fresh call, and re-enters collect with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation54 extends sk4 {
    public int label;
    public Object result;
    public final FlowWrapper this$0;

    public CollectContinuation54(FlowWrapper flowImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = flowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.collect(null, this);
    }
}
