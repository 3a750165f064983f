/*
 * Keeps the suspension state for a call into CollectorAdapterB.emit: the result and label fields,
 * and invokeSuspend, which re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation47 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final CollectorAdapterB flow;

    public EmitContinuation47(CollectorAdapterB flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
