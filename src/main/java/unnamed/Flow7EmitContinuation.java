/*
 * Continuation that resumes a suspended Flow7.emit call. invokeSuspend stores the incoming value
 * in result, sets the sign bit of label, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Flow7EmitContinuation extends sk4 {
    public final Flow7 owner;
    public int label;
    public Object result;

    public Flow7EmitContinuation(Flow7 flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
