package unnamed;

/**
 * Continuation that, when resumed, stores the value, sets the sign bit of label and calls
 * repository.loadIds with itself; a suspended marker is returned unchanged, and any other outcome
 * is wrapped in a Result.
 */
public final class SuspendingWrapperContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final NotiRepository repository;

    public SuspendingWrapperContinuation(NotiRepository repository, ContinuationImpl3 c) {
        super(c);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.label |= Integer.MIN_VALUE;
        Object ids = this.repository.loadIds(0, this);
        return ids == CoroutineSingletons.COROUTINE_SUSPENDED ? ids : new Result(ids);
    }
}
