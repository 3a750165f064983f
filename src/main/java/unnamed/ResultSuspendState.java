package unnamed;

/**
 * Continuation state for {@link RemoteRepository#loadEntries}; wraps a finished value in a {@link Result}.
 */
public final class ResultSuspendState extends ContinuationImpl3 {
    public int label;
    public Object result;
    public final RemoteRepository this$0;

    public ResultSuspendState(RemoteRepository $outer, ContinuationImpl3 completion) {
        this.this$0 = $outer;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        Object result = this.this$0.loadEntries(this);
        // The suspension marker must pass through unwrapped so the caller suspends too; only a
        // finished value is wrapped in Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
