/*
 * Saves the value it is resumed with and sets the label's sign bit, then calls
 * UriUtils.valueOrNull again with this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl3 {
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UriUtils.valueOrNull(null, this);
    }
}
