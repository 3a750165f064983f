/*
 * Continuation frame for StateFlowSource.collect. invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls collect again with this frame so collect can pick up from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuationImpl extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final StateFlowSource source;

    public CollectContinuationImpl(StateFlowSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
