/*
 * Continuation frame for MappedFlow.collect. It keeps the flow, the last resumed value and a state
 * word, and on each resume it calls collect again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MappedFlowContinuation extends ContinuationImpl3 {

    public final MappedFlow flow;

    public Object object;
    public int result;

    public MappedFlowContinuation(MappedFlow mappedFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value, flag the resume and re-enter collect.
        this.object = obj;
        // The sign bit is set on every resume; the other bits of result are left as they were.
        this.result |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
