/*
 * Suspension frame for HistoryRepository5.removeHistory that also wraps the resumed call's
 * completed value in a Result.
 */
package unnamed;

public final class SuspendResultContinuation9 extends ContinuationImpl3 {
    public final HistoryRepository5 source;

    public Object result;
    public int label;

    public SuspendResultContinuation9(HistoryRepository5 repository, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added to the stored state number before the call re-enters removeHistory
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend =
                this.source.removeHistory(null, this);
        // The suspension marker is returned unwrapped so the caller keeps waiting. Any completed
        // value is boxed in Result instead.
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return new Result(invokeSuspend);
    }
}
