/*
 * Continuation for FlowSource.collect. When resumed, it stores the incoming result, marks its
 * label and calls collect again with itself, so collect can tell this is a resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation26 extends ContinuationImpl3 {
    public final FlowSource source;
    public Object result;
    public int label;

    public CollectContinuation26(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
