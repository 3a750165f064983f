/*
 * Holds resumption state for TabStateStore.loadState: the store, a captured store slot, the resume
 * label and the last result. When resumed, it re-enters loadState with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl3 {

    public final TabStateStore stateStore;
    public TabStateStore capturedStore;
    public int label;
    public Object result;

    public SuspendingContinuation(TabStateStore tabStateStore, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.stateStore = tabStateStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so loadState can read it from this continuation.
        this.result = obj;
        // Sign bit marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.stateStore.loadState(this);
    }
}
