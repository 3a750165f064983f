/*
 * Continuation frame for HistoryFlowerViewModel.load. On resumption it stores the result, sets the
 * label's sign bit and calls load again with itself, wrapping a non-suspended return value in a
 * Result.
 */
package unnamed;

public final class WrappedContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final HistoryFlowerViewModel viewModel;

    public WrappedContinuation(HistoryFlowerViewModel viewModel, ContinuationImpl3 continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object o = viewModel.load(null, this);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : new Result(o);
    }
}
