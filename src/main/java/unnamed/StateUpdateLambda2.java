/*
 * Serves four suspend handlers of MainTabViewModel5 through one class, picked by kind. create
 * makes a fresh copy with the same kind and stores its argument in input, and invoke casts its
 * arguments, creates that copy and runs invokeSuspend at once with Unit. Kinds 0 to 2 rewrite the
 * view model's uiStateFlow value through MainTabUiState.copy, and any other kind restarts the view
 * model's navigator job for a failed request.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class StateUpdateLambda2 extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Set only by create, and read by invokeSuspend as the handler's argument.
     */
    public Object input;
    public final int kind;

    public final MainTabViewModel5 viewModel;

    public StateUpdateLambda2(MainTabViewModel5 viewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        // Kinds above 2 all map to kind 3, which still takes the default branch.
        switch (this.kind) {
            case 0:
                StateUpdateLambda2 suspendLambdaBase = new StateUpdateLambda2(this.viewModel, continuation, 0);
                suspendLambdaBase.input = arg;
                return suspendLambdaBase;
            case 1:
                StateUpdateLambda2 suspendLambdaBase2 = new StateUpdateLambda2(this.viewModel, continuation, 1);
                suspendLambdaBase2.input = arg;
                return suspendLambdaBase2;
            case 2:
                StateUpdateLambda2 suspendLambdaBase3 = new StateUpdateLambda2(this.viewModel, continuation, 2);
                suspendLambdaBase3.input = arg;
                return suspendLambdaBase3;
            default:
                StateUpdateLambda2 suspendLambdaBase4 = new StateUpdateLambda2(this.viewModel, continuation, 3);
                suspendLambdaBase4.input = arg;
                return suspendLambdaBase4;
        }
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // A wrong argument type for the kind fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                ((StateUpdateLambda2) create((TabList) t1, (Continuation) t2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 1:
                ((StateUpdateLambda2) create((String) t1, (Continuation) t2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 2:
                ((StateUpdateLambda2) create((ValueProvider7) t1, (Continuation) t2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            default:
                ((StateUpdateLambda2) create((FailedRequest) t1, (Continuation) t2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                TabList tabList = (TabList) this.input;
                ResultUtils.throwOnFailure(obj);
                MainTabViewModel5 viewModel = this.viewModel;
                pbg uiStateFlow = viewModel.uiStateFlow;
                // Reads the value, builds a copy and repeats until n returns true, so each attempt
                // starts from the latest value; the other update loops here follow the same
                // pattern.
                while (true) {
                    Object value = uiStateFlow.getValue();
                    MainTabUiState mainTabUiState = (MainTabUiState) value;
                    // The last boolean argument is true when tabList.tabs equals the key made from
                    // the view model's tabKey.
                    if (uiStateFlow.n(value, MainTabUiState.copy(mainTabUiState, null, null, false, false, UiComposablesKt.areEqual(tabList.tabs, SuspendHelper.toKey(viewModel.tabKey)), 15))) {
                        break;
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                String str = (String) this.input;
                ResultUtils.throwOnFailure(obj);
                pbg uiStateFlow2 = this.viewModel.uiStateFlow;
                while (true) {
                    Object value2 = uiStateFlow2.getValue();
                    MainTabUiState mainTabUiState2 = (MainTabUiState) value2;
                    // The handler's string goes in as the second copy argument, with all three
                    // booleans false.
                    if (uiStateFlow2.n(value2, MainTabUiState.copy(mainTabUiState2, str, null, false, false, false, 30))) {
                        break;
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                pbg uiStateFlow3 = this.viewModel.uiStateFlow;
                ValueProvider7 valueProvider7 = (ValueProvider7) this.input;
                ResultUtils.throwOnFailure(obj);
                final SubTabsModel subTabsModel = valueProvider7.getValue();
                // A missing model or a null conversion both fall back to m76.Z.
                List uiModels = subTabsModel == null ? null : SerializationUtils.toUiModels(subTabsModel);
                final List list = uiModels == null ? m76.Z : uiModels;


                // The result type picks the booleans: SuccessCached sets the first true,
                // SuccessWithSubTabs leaves all false, and FailResult2 sets the second to
                // list.isEmpty(); for example a FailResult2 whose model yields two UI models sets
                // it to false.
                if (valueProvider7 instanceof SuccessCached) {
                    while (true) {
                        Object value3 = uiStateFlow3.getValue();
                        MainTabUiState copy = MainTabUiState.copy((MainTabUiState) value3, null, list, true, false, false, 17);
                        if (uiStateFlow3.n(value3, copy)) {
                            break;
                        }
                    }
                } else if (valueProvider7 instanceof SuccessWithSubTabs) {
                    while (true) {
                        Object value4 = uiStateFlow3.getValue();
                        MainTabUiState copy2 = MainTabUiState.copy((MainTabUiState) value4, null, list, false, false, false, 17);
                        if (uiStateFlow3.n(value4, copy2)) {
                            break;
                        }
                    }
                } else if (!(valueProvider7 instanceof FailResult2)) {
                    // Any other result type is reported and returns null, leaving the state
                    // unchanged.
                    ErrorLogger.reportUnexpected();
                    return null;
                } else {
                    while (true) {
                        Object value5 = uiStateFlow3.getValue();
                        MainTabUiState copy3 = MainTabUiState.copy((MainTabUiState) value5, null, list, false, list.isEmpty(), false, 17);
                        if (uiStateFlow3.n(value5, copy3)) {
                            break;
                        }
                    }
                }
                return  KotlinUnit.INSTANCE;
            }
            default: {
                FailedRequest failedRequest = (FailedRequest) this.input;
                ResultUtils.throwOnFailure(obj);
                MainTabViewModel5 viewModel = this.viewModel;
                Cancellable2 disposable = viewModel.navigator;
                // Cancels the previous job before the new launch, so the field only holds the
                // latest job.
                if (disposable != null) {
                    disposable.cancel(null);
                }

                // The new job runs a SuspendTaskLambda with the view model and the failed request
                // in the view model's scope.
                viewModel.navigator = CoroutineLauncher.launch(
                        ViewModelScopeHolder.getViewModelScope(viewModel),
                        null,
                        null,
                        new SuspendTaskLambda(viewModel, failedRequest, null, 14),
                        3
                );
                return  KotlinUnit.INSTANCE;
            }
        }
    }
}
