/*
 * Resumes SearchHistoryRepository.findSuggestions after a suspension. It stores the resumed value,
 * sets the high bit of label and calls findSuggestions with null arguments and itself. A
 * suspension marker is passed straight back and any other value is wrapped in a Result.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final SearchHistoryRepository owner;

    public SuspendContinuation3(SearchHistoryRepository searchHistoryRepository, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.findSuggestions(null, null, this);
        if (value == SuspensionState.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
