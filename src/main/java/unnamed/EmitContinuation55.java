/*
 * Resumes a suspended owner.emit call: it stores the incoming result, sets the sign bit of label
 * and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation55 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowEmitter owner;

    public EmitContinuation55(FlowEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit((Object) null, this);
    }
}
