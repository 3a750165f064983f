/*
 * Continuation that re-enters UserListViewModel.refreshCurrentUser, passing itself along with the
 * resumed result.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl3 {
	public final UserListViewModel viewModel;
	public int label;
	public Object result;
	public ContentSource owner;

	public SuspendContinuation8(UserListViewModel viewModel, ContinuationImpl3 continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label before re-entering the method.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.refreshCurrentUser(this);
	}
}
