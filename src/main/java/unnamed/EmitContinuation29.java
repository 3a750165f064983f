/*
 * Continuation for TransformCollector.emit. On resume it stores the incoming value, sets the sign
 * bit of label and re-enters emit with a null value and itself as the continuation, returning
 * whatever emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation29 extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final TransformCollector owner;

    public EmitContinuation29(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
