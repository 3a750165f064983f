/*
 * Continuation frame for CaptureTarget.execute. It keeps fields for suspended state and re-enters
 * execute with itself when resumed.
 */
package unnamed;

public final class SuspendingContinuation10 extends ContinuationImpl {
    public SlotKey stateHolder;
    public RequestState requestState;
    public Object result;
    public int label;
    public final CaptureTarget owner;

    public SuspendingContinuation10(CaptureTarget captureTarget, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = captureTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks re-entry with this frame. The lower bits hold the state
        // index.
        this.label |= 0x80000000;
        Object outcome = this.owner.execute(null, null, this);
        // The suspension marker is passed through unchanged. Any other outcome is wrapped in
        // Result before being returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
