package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.KotlinUnit;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Shows a failure message in the dialog's result text.
 */
public final class NewsFailureMessage extends SuspendLambdaBase implements BinaryInvoker {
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
        // Each call makes a fresh instance with the same dialog and message.
        return new NewsFailureMessage(this.dialog, this.message, (Continuation) continuation).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The message is appended with no separator, e.g. "x" becomes "적립 실패.x"; a null message
        // appends "null".
        this.dialog.getTvNewsResult().setText("적립 실패." + this.message);
        return KotlinUnit.INSTANCE;
    }
}
