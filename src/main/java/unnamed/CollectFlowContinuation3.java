/*
 * Continuation state for a suspension inside FlowSource.collect. Resuming records the result, sets
 * the high bit of label as a resume marker, and re-enters collect on the stored source with a null
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectFlowContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final FlowSource source;

    public CollectFlowContinuation3(FlowSource source, Continuation continuation) {
        this.source = source;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.source.collect(null, this);
    }
}
