/*
 * Continuation that resumes a suspended ChannelSource.collect call: it stores the resumed result,
 * sets the sign bit of label, and re-enters collect with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation21 extends ContinuationBase {
    public Object result;
    public int label;
    public final ChannelSource flow;

    public FlowCollectContinuation21(ChannelSource source, Continuation continuation) {
        super(continuation);
        this.flow = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
