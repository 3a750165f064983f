/*
 * Keeps the state of a suspended CaseCollector.emit call; resuming records the result, flags the
 * label as resumed and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation34 extends ContinuationImpl3 {
    public final CaseCollector owner;
    public Object result;
    public int label;

    public EmitContinuation34(CaseCollector caseCollector, Continuation continuation) {
        super(continuation);
        this.owner = caseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
