/*
 * Holds the state of a suspended emit on a TransformCollector; resuming records the result, sets
 * the label's sign bit and calls emit again with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector flow;

    public TransformContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
