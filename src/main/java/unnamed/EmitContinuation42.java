/*
 * Resumption state for a suspended FlowCollector5.emit call. When resumed, it stores the result,
 * sets the sign bit of label and re-enters owner.emit with a null value and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation42 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector5 owner;

    public EmitContinuation42(FlowCollector5 debounce, Continuation continuation) {
        super(continuation);
        this.owner = debounce;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
