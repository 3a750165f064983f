/*
 * Resumption frame for getAllHistoryItems. On resume it stores the result, sets the label's sign
 * bit and calls back in with itself. A suspended marker is passed up; any other value is wrapped
 * in Result.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendResultContinuation7 extends ContinuationImpl3 {
    public Object result;
    public final HistoryRepository4 this$0;
    public int label;

    public SuspendResultContinuation7(HistoryRepository4 repository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable obj2 = this.this$0.getAllHistoryItems(this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
