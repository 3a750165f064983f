/*
 * Holds the suspended state of a dispatchEvent call on ListenerDispatcher3: the saved locals,
 * label and result. When resumed, it re-enters dispatchEvent with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation17 extends ContinuationImpl3 {

    public final ListenerDispatcher3 owner;

    public Object[] savedLocals;
    public ActionParams pendingJob;
    public int stateFlags;
    public int label;
    public int savedIndex;
    public Object result;

    public ResumeContinuation17(ListenerDispatcher3 listenerDispatcher3, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = listenerDispatcher3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first, so dispatchEvent can read it when it re-enters.
        this.result = obj;
        // Mark the state machine as resuming before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        // The first argument is null because the saved state lives in this object.
        return this.owner.dispatchEvent(null, this);
    }
}
