/*
 * Holds the state of a suspended SuspendCollector.collect call. invokeSuspend stores the resume
 * value, sets the label's sign bit, and calls collect again with a null first argument and this
 * continuation.
 */
package unnamed;

public final class SuspendCollectContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SuspendCollector collector;

    public SuspendCollectContinuation2(SuspendCollector collector, ContinuationImpl3 continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
