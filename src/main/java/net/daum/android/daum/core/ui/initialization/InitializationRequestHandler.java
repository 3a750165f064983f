package net.daum.android.daum.core.ui.initialization;

import android.content.Intent;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.DashboardViewModel;
import unnamed.InitializationScope;
import unnamed.InitializationState;
import unnamed.KotlinUnit;
import unnamed.MutableStateFlow;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Handles one state emission by redirecting or returning a result, then always finishing the
 * activity.
 */
public final class InitializationRequestHandler extends SuspendLambdaBase implements BinaryInvoker {
    public final InitializationRequest request;
    public final InitializationActivity activity;

    public InitializationRequestHandler(InitializationRequest initializationRequest, InitializationActivity initializationActivity, Continuation continuation) {
        this.request = initializationRequest;
        this.activity = initializationActivity;
        super(2, continuation);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitializationRequestHandler(this.request, this.activity, continuation);
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy bound to the given continuation, and its body runs to
        // completion synchronously.
        InitializationRequestHandler initializationRequestHandler = (InitializationRequestHandler) create((InitializationScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        initializationRequestHandler.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        InitializationRequest initializationRequest = this.request;
        // A null request is not a Redirect, so it takes the else branch.
        boolean z = initializationRequest instanceof InitializationRequest.Redirect;
        InitializationActivity initializationActivity = this.activity;
        if (z) {
            InitializationRequest.Redirect redirect = (InitializationRequest.Redirect) initializationRequest;
            Intent intent = initializationActivity.getIntent();
            // The incoming intent is reused with all its extras; only the target component
            // changes.
            intent.setComponent(redirect.component);
            initializationActivity.startActivity(intent);
        } else {
            // -1 is Activity.RESULT_OK.
            initializationActivity.setResult(-1);
        }
        // The activity finishes on both branches.
        initializationActivity.finish();
        MutableStateFlow mutableStateFlow = ((DashboardViewModel) initializationActivity.viewModel.getValue()).itemsState;
        mutableStateFlow.getClass();
        // Whichever branch ran, the items state is set back to IDLE after the request is handled.
        mutableStateFlow.updateState(null, InitializationState.IDLE);
        return KotlinUnit.INSTANCE;
    }
}
