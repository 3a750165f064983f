/*
 * Continuation for StateSyncStore.loadAndSync. Its L fields keep a SyncParams, a List, an Object
 * and a SyncEntry alongside the resumed value and label.
 */
package unnamed;

import java.util.List;

public final class SuspendingLoadContinuation extends ContinuationImpl3 {

    public SyncParams L$0;
    public List L$1;
    public Object L$2;
    public SyncEntry L$3;
    public Object result;
    public int label;
    public final StateSyncStore this$0;

    public SuspendingLoadContinuation(StateSyncStore stateSyncStore, ContinuationImpl3 completion) {
        this.this$0 = stateSyncStore;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        Object outcome = this.this$0.loadAndSync(null, null, this);
        // The suspended marker is returned as is; any other outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
