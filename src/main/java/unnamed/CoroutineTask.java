/*
 * Implements three suspend bodies for one view model, chosen by kind. Kind 0 marks whether a tab
 * list matches the current tab key. Kind 1 maps a load result to the sub-tab list and loading or
 * empty flags. Kind 2 restarts the border update job. create copies the kind and the argument into
 * a fresh task. invoke runs that task's body straight away, and the bodies update tabState through
 * compare-and-set loops.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CoroutineTask extends SuspendLambdaBase implements Function2 {
    public Object argument;
    public final int kind;
    public final MainTabViewModel4 viewModel;

    public CoroutineTask(MainTabViewModel4 viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Returns a new task rather than reusing this one, so each call gets its own argument field;
     * any kind other than 0 and 1 becomes kind 2.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        int i = kind;
        MainTabViewModel4 viewModel = this.viewModel;
        switch (i) {
            case 0:
                {
                    CoroutineTask task = new CoroutineTask(viewModel, continuation, 0);
                    task.argument = argument;
                    return task;
                }
            case 1:
                {
                    CoroutineTask task = new CoroutineTask(viewModel, continuation, 1);
                    task.argument = argument;
                    return task;
                }
            default:
                {
                    CoroutineTask task = new CoroutineTask(viewModel, continuation, 2);
                    task.argument = argument;
                    return task;
                }
        }
    }

    /**
     * Runs the body synchronously with unit as the resume value and returns unit, whatever
     * invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                {
                    ((CoroutineTask) create((TabList) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((CoroutineTask) create((ValueProvider7) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((CoroutineTask) create((FailedRequest) obj, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        MainTabViewModel4 viewModel = this.viewModel;
        switch (i) {
            case 0:
                {
                    TabList tabList = (TabList) this.argument;
                    // throwOnFailure rethrows if the resume value is a failure, so no state
                    // changes when the coroutine resumed with an error.
                    ResultUtils.throwOnFailure(obj);
                    MutableStateFlow tabState = viewModel.tabState;
                    Object value;
                    // Retries until the state update is applied atomically.
                    while (!tabState.compareAndSet(value = tabState.getValue(),
                            TabUiState.copy((TabUiState) value, null, false, false, Intrinsics.areEqual(tabList.key, SuspendHelper.resolve(viewModel.tabKey)), 7))) {}
                    return unit;
                }
            case 1:
                {
                    MutableStateFlow tabState = viewModel.tabState;
                    ValueProvider7 result = (ValueProvider7) this.argument;
                    ResultUtils.throwOnFailure(obj);
                    SubTabsModel tabs = result.getSubTabs();
                    List list;
                    if (tabs != null) {
                        // Present sub-tabs become a one-element list and missing ones an empty
                        // list, so tabList is never null.
                        list = SerializationUtils.listOf(tabs);
                    } else {
                        list = null;
                    }
                    List tabList = list == null ? EmptyList.INSTANCE : list;
                    // Loading sets the second flag to true; success clears it; failure also sets
                    // the third flag only when no sub-tabs came back.
                    if (result instanceof LoadingResult) {
                        Object value;
                        while (!tabState.compareAndSet(value = tabState.getValue(), TabUiState.copy((TabUiState) value, tabList, true, false, false, 8))) {}
                    } else if (result instanceof SuccessWithSubTabs) {
                        Object value;
                        while (!tabState.compareAndSet(value = tabState.getValue(), TabUiState.copy((TabUiState) value, tabList, false, false, false, 8))) {}
                    } else if (result instanceof FailResult2) {
                        Object value;
                        while (!tabState.compareAndSet(value = tabState.getValue(), TabUiState.copy((TabUiState) value, tabList, false, tabList.isEmpty(), false, 8))) {}
                    } else {
                        // A result of any other type reaches here, and the method then returns
                        // null instead of unit.
                        ErrorLogger.noWhenBranchMatched();
                        unit = null;
                    }
                    return unit;
                }
            default:
                {
                    FailedRequest request = (FailedRequest) this.argument;
                    ResultUtils.throwOnFailure(obj);
                    Cancellable2 borderUpdateJob = viewModel.borderUpdateJob;
                    // Cancelling the previous job first leaves only the newest job started here
                    // running, so border updates from earlier requests do not overlap.
                    if (borderUpdateJob != null) {
                        borderUpdateJob.cancel(null);
                    }
                    // The job runs in the view model's scope, so it is cancelled along with the
                    // view model.
                    viewModel.borderUpdateJob = CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, new SuspendLambdaBranch(viewModel, request, null, 0), 3);
                    return unit;
                }
        }
    }
}
