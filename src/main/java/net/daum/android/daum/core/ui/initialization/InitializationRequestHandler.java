/*
 * A coroutine body that runs once for each emission the activity lets through. It ignores the
 * emitted value, then either starts the redirect target or sets RESULT_OK. After that it finishes
 * the activity and sets the screen state to Complete. The request and the activity are captured at
 * construction and copied into each new instance, so every run acts on the same pair.
 */
package net.daum.android.daum.core.ui.initialization;

import android.app.Activity;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class InitializationRequestHandler extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final InitializationRequest request;
    public final InitializationActivity activity;

    public InitializationRequestHandler(InitializationRequest initializationRequest, InitializationActivity initializationActivity, Continuation continuation) {
        super(2, continuation);
        this.request = initializationRequest;
        this.activity = initializationActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is made for each call so that each run has its own continuation. The
        // emitted value obj is not kept.
        return (Continuation) new InitializationRequestHandler(this.request, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
        // Each emission gets a fresh instance whose body runs at once with Unit, so no state
        // carries over between emissions.
        return ((InitializationRequestHandler) (Continuation) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure. The body has no suspension
        // points, so it runs straight through.
        ResultKt.throwOnFailure(obj);
        InitializationRequest initializationRequest = this.request;
        InitializationActivity initializationActivity = this.activity;
        if (initializationRequest instanceof InitializationRequest.Redirect) {
            InitializationRequest.Redirect redirect = (InitializationRequest.Redirect) initializationRequest;
            // Reuses the activity's own intent and changes only its component, so the target
            // receives the same extras, including the request itself.
            Intent intent = initializationActivity.getIntent();
            intent.setComponent(redirect.getComponent());
            initializationActivity.startActivity(intent);
        } else {
            // A null request ends up here too, as does any request that is not a Redirect.
            initializationActivity.setResult(Activity.RESULT_OK);
        }
        // Runs after either branch, so the activity always closes.
        initializationActivity.finish();
        // Whichever branch ran, the state moves on to Complete, so the request is handled once.
        initializationActivity.viewModel.getValue().getMutableState().setValue(InitializationScreenState.Complete.INSTANCE);
        return Unit.INSTANCE;
    }
}
