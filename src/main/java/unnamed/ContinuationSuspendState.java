/*
 * Holds the resume state for a suspended CacheRepository.savePage call and re-enters that call
 * when resumed.
 */
package unnamed;

public final class ContinuationSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final CacheRepository repository;

    public ContinuationSuspendState(CacheRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.repository.savePage(null, this);
        // The suspension marker passes through unchanged, and any finished value is wrapped in a
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
