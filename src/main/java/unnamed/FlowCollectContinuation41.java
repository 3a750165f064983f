/*
 * Suspended state for CaptureSession.collect. The saved fields keep values across a suspension,
 * and invokeSuspend stores the result and calls collect again with this object.
 */
package unnamed;

import java.util.List;

public final class FlowCollectContinuation41 extends ContinuationImpl3 {
    public int savedIndex;
    public long savedLong;
    public List savedList;
    public AutoCloseable savedResource;
    public CaptureSession savedState;
    public final CaptureSession owner;
    public MainCaptureParams savedCollector;
    public Object result;

    public int resumeState;

    public FlowCollectContinuation41(CaptureSession captureSession, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = captureSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState and keeps the lower bits before collect runs again.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.collect(null, 0L, 0, null, this);
    }
}
