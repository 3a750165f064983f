/*
 * Resumes a suspended emit call of KeyFilteringCollector: it stores the result and re-enters emit
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation40 extends ContinuationImpl3 {
    public Object result;
    public final KeyFilteringCollector owner;
    public int label;

    public EmitContinuation40(KeyFilteringCollector keyFilteringCollector, Continuation continuation) {
        super(continuation);
        this.owner = keyFilteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit it is being resumed, not called fresh, while
        // the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
