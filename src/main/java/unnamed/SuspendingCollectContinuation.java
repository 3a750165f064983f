/*
 * Resumption frame for FlowSource.collectValues. invokeSuspend saves the resumed result, sets the
 * top bit of stateBits and calls collectValues again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendingCollectContinuation extends ContinuationImpl3 {
    public final FlowSource flow;
    public FlowSource collector;
    public Object result;
    public int stateBits;

    public SuspendingCollectContinuation(FlowSource flow, ContinuationImpl3 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collectValues(null, this);
    }
}
