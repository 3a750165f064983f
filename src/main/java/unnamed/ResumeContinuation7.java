package unnamed;

/**
 * Continuation state for EventViewModel.reloadItems. Its fields keep the pending item and result
 * across suspension points.
 */
public final class ResumeContinuation7 extends ContinuationImpl {
    public ReloadItem pendingItem;
    public boolean hasResult;
    public Object result;
    public int label;
    public final EventViewModel viewModel;

    public ResumeContinuation7(EventViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // store the result for the resumed call
        this.result = result;
        // mark as resuming by setting the high bit of the label
        this.label |= Integer.MIN_VALUE;
        // delegate to the viewModel's reloadItems function
        return EventViewModel.reloadItems(this.viewModel, null, false, this);
    }
}
