/*
 * Continuation for a suspended fetchDrafts call on a repository: resuming stores the result, marks
 * the label and calls fetchDrafts again with itself.
 */
package unnamed;

public final class SuspendResumeContinuation2 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AgoraRepository repository;

    public SuspendResumeContinuation2(AgoraRepository repository, ContinuationImpl3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetchDrafts;
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention that tells the re-entered
        // function this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        fetchDrafts = this.repository.fetchDrafts(null, this);
        // The suspend marker is passed back unchanged, and any other value is boxed in a Result.
        return fetchDrafts == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDrafts : new Result(fetchDrafts);
    }
}
