/*
 * Resumption frame for FlowOperator2.emit: invokeSuspend saves the result, sets label's sign bit
 * so emit can tell a resumption from a fresh call, and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation45 extends sk4 {
    public Object result;
    public int label;
    public final FlowOperator2 this$0;

    public EmitContinuation45(final FlowOperator2 outer, final Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
