/*
 * Resume step for a suspended TransformCollector emit. It stores the result, sets the sign bit of
 * the state to mark that it is resuming, and calls emit again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation4 extends ContinuationImpl3 {
    public final TransformCollector flowCollector;
    public int continuationState;
    public Object result;

    public FlowCollectorContinuation4(TransformCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
