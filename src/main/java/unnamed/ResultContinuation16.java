/*
 * Keeps resume state for SafeCollectHost.collectFlowSafely; on resumption it stores the result,
 * sets the label's sign bit and calls it again.
 */
package unnamed;

public final class ResultContinuation16 extends ContinuationImpl3 {
    public int state;
    public Object result;
    public int label;
    public final SafeCollectHost owner;

    public ResultContinuation16(SafeCollectHost owner, ContinuationImpl3 taggedFlowCollector) {
        super(taggedFlowCollector);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SafeCollectHost.collectFlowSafely(this.owner, this);
        // Returns COROUTINE_SUSPENDED whatever collectFlowSafely returns.
        return in4.COROUTINE_SUSPENDED;
    }
}
