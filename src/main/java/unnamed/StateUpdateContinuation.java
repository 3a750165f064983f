/*
 * Two-mode suspend lambda that writes a boolean event flag into AppStateViewModel's state. Mode 0
 * reads FlagEvent.enabled, and any other mode reads OtherFlagEvent.enabled. Both create and invoke
 * build a fresh instance that carries the flag, and invokeSuspend then updates the state inside a
 * compare-and-set retry loop.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateUpdateContinuation extends SuspendLambdaBase implements BinaryInvoker {
	public final AppStateViewModel viewModel;
	public boolean enabled;
	public final int mode;

	public StateUpdateContinuation(AppStateViewModel vm, Continuation continuation, int mode) {
		// Arity 2: the event, then the continuation.
		super(2, continuation);
		this.mode = mode;
		this.viewModel = vm;
	}

	@Override
	public final Continuation create(Object o, Continuation continuation) {
		StateUpdateContinuation cont;

		switch (mode) {
			case 0:
				cont = new StateUpdateContinuation(viewModel, continuation, 0);
				// The cast throws ClassCastException if an event of the other mode's type arrives.
				cont.enabled = ((FlagEvent) o).enabled;
				break;
			default:
				cont = new StateUpdateContinuation(viewModel, continuation, 1);
				cont.enabled = ((OtherFlagEvent) o).enabled;
				break;
		}

		return cont;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int mode = this.mode;
		KotlinUnit result = KotlinUnit.INSTANCE;
		AppStateViewModel vm = this.viewModel;
		switch (mode) {
			case 0: {
				boolean flag = ((FlagEvent) p1).enabled;
				StateUpdateContinuation cont = new StateUpdateContinuation(vm, (Continuation) p2, 0);
				cont.enabled = flag;
				// invokeSuspend finishes synchronously here, so invoke returns Unit and never
				// suspends.
				cont.invokeSuspend(result);
				return result;
			}
			default: {
				boolean flag = ((OtherFlagEvent) p1).enabled;
				StateUpdateContinuation cont = new StateUpdateContinuation(vm, (Continuation) p2, 1);
				cont.enabled = flag;
				cont.invokeSuspend(result);
				return result;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		int mode = this.mode;
		KotlinUnit result = KotlinUnit.INSTANCE;
		AppStateViewModel vm = this.viewModel;
		switch (mode) {
			case 0: {
				boolean value = enabled;

				// Rethrows a failed resume value before any state is touched.
				ResultUtils.throwOnFailure(p1);

				MutableStateHolder stateFlow = vm.state;

				Object current;
				ViewState state;
				// Retries until compareAndSet succeeds, so a concurrent writer's change is not
				// overwritten. Each retry rebuilds the copy from the latest settings.
				do {
					current = stateFlow.getValue();
					state = (ViewState) current;
				} while (!stateFlow.compareAndSet(current, ViewState.copy(state, SettingMainUiState.copy(
					state.settings,
					null,
					value,
					null,
					null,
					false,
					false,
					false,
					null,
					509
				), null, null, null, 14)));

				return result;
			}
			default: {
				boolean value = enabled;

				ResultUtils.throwOnFailure(p1);

				MutableStateHolder stateFlow = vm.state;

				Object current;
				ViewState state;
				do {
					current = stateFlow.getValue();
					state = (ViewState) current;
				} while (!stateFlow.compareAndSet(current, ViewState.copy(state, SettingMainUiState.copy(
					state.settings,
					null,
					false,
					null,
					null,
					false,
					value,
					false,
					null,
					447
				), null, null, null, 14)));

				return result;
			}
		}
	}
}
