/*
 * Continuation frame for PageDataSource.loadPage. On resumption it stores the result, sets the
 * sign bit of label and calls loadPage again with itself. A suspension marker is passed through
 * unchanged, and any other value is wrapped in a Result.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendWrapperContinuation2 extends ContinuationImpl3 {
    public final PageDataSource owner;
    public Object result;
    public int label;

    public SuspendWrapperContinuation2(PageDataSource pageDataSource, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = pageDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable loadPage = this.owner.loadPage(null, this);
        return loadPage == CoroutineSingletons.COROUTINE_SUSPENDED ? loadPage : new Result(loadPage);
    }
}
