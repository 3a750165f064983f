/*
 * Holds the suspension state for Repository3.resume: the repository, the last resumed value and a
 * label. When resumed, it calls back into resume.
 */
package unnamed;

public final class WafResumeContinuation extends ContinuationImpl3 {
    public int label;
    public final Repository3 repository;
    public Object result;

    public WafResumeContinuation(Repository3 repository3, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.repository = repository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits,
        // before resume is called again with this same object.
        this.label |= Integer.MIN_VALUE;
        Object resumed = this.repository.resume(null, this);
        if (resumed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resumed;
        }
        // A value that is not the suspension marker is wrapped in a Result before it is returned.
        return new Result(resumed);
    }
}
