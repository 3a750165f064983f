/*
 * Continuation that resumes a suspended getRecord call on AdRepository2 and wraps the value it
 * returns in Result.
 */
package unnamed;

public final class SuspendedResultContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AdRepository2 repository;

    public SuspendedResultContinuation(AdRepository2 repository, ContinuationImpl3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object record = this.repository.getRecord(null, 0, this);
        // COROUTINE_SUSPENDED is returned unwrapped so the caller suspends too; any other value r
        // comes back as new Result(r).
        return record == CoroutineSingletons.COROUTINE_SUSPENDED ? record : new Result(record);
    }
}
