/*
 * Continuation frame for the suspending RangeEmitter.runWindow, keeping its saved locals, label
 * and last result between suspensions.
 */
package unnamed;

public final class SuspendRetryContinuation extends ContinuationImpl3 {
    public long startTime;
    public long elapsed1;
    public long elapsed2;
    public long elapsed3;
    public long elapsed4;

    public RangeEmitter owner;
    public int labelBits;
    public Object lastResult;
    public final RangeEmitter host;

    public SuspendRetryContinuation(RangeEmitter rangeEmitter, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.host = rangeEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Setting the label's sign bit follows the Kotlin convention for a resumed call, so
        // runWindow picks up this frame and its stored state instead of starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return RangeEmitter.runWindow(this.host, 0L, 0L, 0L, 0L, 0L, this);
    }
}
