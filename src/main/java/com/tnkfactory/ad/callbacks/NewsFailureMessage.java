/*
 * Coroutine body that writes a failure message into the news dialog's result text view. The create
 * and invoke methods copy the dialog and message onto a new instance with the given continuation.
 * invokeSuspend makes one view update with no suspension point, so it has to be dispatched on the
 * Android main thread.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NewsFailureMessage extends SuspendLambda implements Function2 {
    public final AdDetailNewsDialog dialog;
    public final String message;

    public NewsFailureMessage(AdDetailNewsDialog adDetailNewsDialog, String str, Continuation continuation) {
        super(2, continuation);
        this.dialog = adDetailNewsDialog;
        this.message = str;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsFailureMessage(this.dialog, this.message, continuation);
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object continuation) {
        return new NewsFailureMessage(this.dialog, this.message, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the view is touched.
        ResultKt.throwOnFailure(obj);
        // The fixed Korean failure prefix is joined straight to message with no separator. A null
        // message shows as the text null.
        this.dialog.getTvNewsResult().setText("적립 실패." + this.message);
        return Unit.INSTANCE;
    }
}
