/*
 * Continuation frame for resuming a CaptureSource collect call. It stores the resumed value and
 * re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation35 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaptureSource flow;

    public FlowCollectContinuation35(CaptureSource captureSource, Continuation continuation) {
        super(continuation);
        this.flow = captureSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks that collect is being re-entered with this existing frame
        // rather than called fresh. The lower bits keep the state index.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
