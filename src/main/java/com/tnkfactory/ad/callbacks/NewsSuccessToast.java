/*
 * Coroutine body that reports a successful news reward. It shows a short toast on the captured
 * activity and then puts the same text in the dialog's result view. The create and invoke methods
 * copy the activity and dialog onto a new instance with the given continuation. invokeSuspend has
 * no suspension point and touches views, so it has to be dispatched on the Android main thread.
 */
package com.tnkfactory.ad.callbacks;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NewsSuccessToast extends SuspendLambda implements Function2 {
    public final FragmentActivity activity;
    public final AdDetailNewsDialog dialog;

    public NewsSuccessToast(FragmentActivity activity, AdDetailNewsDialog adDetailNewsDialog, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.dialog = adDetailNewsDialog;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsSuccessToast(this.activity, this.dialog, continuation);
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object continuation) {
        return new NewsSuccessToast(this.activity, this.dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before anything is shown.
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT. The result view is set afterwards with the same text,
        // so the message stays visible after the toast disappears.
        Toast.makeText(this.activity, "적립되었습니다.", 0).show();
        this.dialog.getTvNewsResult().setText("적립되었습니다.");
        return Unit.INSTANCE;
    }
}
