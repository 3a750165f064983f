/*
 * Continuation for a suspending collect on the captured operator. On resumption invokeSuspend
 * saves the result, sets label's sign bit and calls source.collect again with itself, letting that
 * call continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceCollectContinuation2 extends ContinuationImpl3
{
    public Object result;
    public int label;
    public final FlowOperator source;
    
    public SourceCollectContinuation2(final FlowOperator source, final Continuation completion) {
        this.source = source;
        super(completion);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
