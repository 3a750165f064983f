package unnamed;

/**
 * Holds the resume state for FeedRepository.fetchAlerts. On resume it records the value, sets the
 * top bit of label and calls fetchAlerts again with itself.
 */
public final class ResultWrapContinuation extends ContinuationImpl {
    public int label;
    public final FeedRepository owner;
    public Object result;

    public ResultWrapContinuation(FeedRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        Object object = this.owner.fetchAlerts(this);
        // The suspended marker passes through unchanged, so the caller keeps waiting. Any other
        // outcome is wrapped in a Result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new Result(object);
    }
}
