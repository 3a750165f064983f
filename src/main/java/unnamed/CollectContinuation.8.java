/*
 * Resumption frame for a suspending SourceFlow.collect call. When resumed, it stores the result,
 * sets the top bit of label, and calls collect again with this frame so the call continues from
 * its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final SourceFlow collector;

    public CollectContinuation(SourceFlow flow, Continuation continuation) {
        super(continuation);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
