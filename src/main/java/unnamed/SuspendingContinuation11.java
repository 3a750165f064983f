/*
 * Continuation for a suspend call into Repository3. invokeSuspend records the resumed value, marks
 * the label and calls fetchByKey again with a null key and this continuation.
 */
package unnamed;

public final class SuspendingContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Repository3 repository;

    public SuspendingContinuation11(Repository3 repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetchByKey tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetchByKey(null, this);
        // A suspension marker is passed through unchanged; any other value is wrapped in a Result.
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : new Result(fetched);
    }
}
