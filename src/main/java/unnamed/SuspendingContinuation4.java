/*
 * Holds the resume state for owner.fetchData: it records the result, flags re-entry and calls
 * fetchData again with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ResourceHolder owner;

    public SuspendingContinuation4(ResourceHolder owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.owner.fetchData(null, this);
        // A suspension marker is passed through unchanged, and any other value comes back wrapped
        // in a Result.
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : new Result(fetched);
    }
}
