/*
 * Holds the state of a suspended AdRepository.updateItem call and resumes that call, wrapping a
 * finished value in ResultValue.
 */
package unnamed;

public final class UpdateItemContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AdRepository repository;

    public UpdateItemContinuation(AdRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspending method.
        this.label |= Integer.MIN_VALUE;
        // Calls updateItem again with nulls for the other arguments and this continuation; a
        // suspension marker is returned as is, while any other outcome is wrapped.
        Object outcome = this.repository.updateItem(null, null, this);
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultValue(outcome);
    }
}
