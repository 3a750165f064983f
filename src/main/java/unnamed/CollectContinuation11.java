/*
 * Continuation for a suspended collect on source. On resume it stores the result, sets the sign
 * bit of label to mark a resumed call, and re-enters source.collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation11 extends ContinuationImpl3 {
    public Object result;
    public final SourceFlow source;
    public int label;

    public CollectContinuation11(SourceFlow sourceFlow, Continuation continuation) {
        super(continuation);
        this.source = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
