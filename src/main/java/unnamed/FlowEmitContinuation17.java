/*
 * Continuation for a suspended emit on Flow7: when resumed, it stores the result and calls emit
 * again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation17 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final Flow7 owner;

    public FlowEmitContinuation17(Flow7 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
