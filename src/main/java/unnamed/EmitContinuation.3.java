/*
 * Resumes a suspended emit on CollectorAdapterC by storing the result and calling emit again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl3 {
    public Object result;
    public int stateIndex;
    public final CollectorAdapterC flow;

    public EmitContinuation(CollectorAdapterC flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of stateIndex before re-entering emit, leaving its lower bits intact.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
