/*
 * Resume point for a suspended collect on SourceFlow. It keeps the resumed value in result, sets
 * the top bit of label, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SharedFlowCollectContinuation4 extends sk4 {

    public int label;
    public Object result;
    public final SourceFlow flow;

    public SharedFlowCollectContinuation4(SourceFlow sourceFlow, Continuation iContinuation) {
        super(iContinuation);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return flow.collect(null, this);
    }
}
