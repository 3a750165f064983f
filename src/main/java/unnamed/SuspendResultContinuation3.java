/*
 * Continuation that resumes TabStateStore.refreshState, holding the saved locals and the resume
 * label between suspensions.
 */
package unnamed;

// TabStateStore.refreshState 호출을 이어가는 컨티뉴에이션
public final class SuspendResultContinuation3 extends ContinuationBase {
    public Object L$0;
    public MainTabsConfigurationModel L$1;

    public int label;
    public final TabStateStore owner;
    public Object result;

    public SuspendResultContinuation3(TabStateStore tabStateStore, ContinuationBase completion) {
        super(completion);
        this.owner = tabStateStore;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label while its lower bits keep the resume point, before
        // refreshState is re-entered with this object. A suspended result passes through
        // unwrapped, and anything else is boxed.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.refreshState(this);
        return outcome == SuspensionMarker.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
