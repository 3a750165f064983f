/*
 * Receives a TnkError from an embedded list and schedules the error dialog. It launches an
 * ErrorDialogContinuation in the scope returned by lifecycleCoroutineScope for the list, on
 * AppCoroutines.dispatcher. The dialog is therefore shown by that coroutine, not inside this call.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.basic.TnkEmbedNewList;

import unnamed.CoroutineLauncher;
import kotlin.Unit;

import unnamed.AppCoroutines;
import unnamed.CoroutineDispatcher2;
import unnamed.DispatcherProvider;
import unnamed.EditorUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.LifecycleJobCanceller;

public final class ErrorHandler extends Lambda implements Function1 {
    public final TnkEmbedNewList $embedList;

    public ErrorHandler(TnkEmbedNewList embedList) {
        super(1);
        this.$embedList = embedList;
    }

    @Override
    public final Object invoke(Object p1) {
        TnkError errorKt = (TnkError)p1;
        // A null error fails here with NullPointerException before any coroutine is launched.
        errorKt.getClass();
        LifecycleJobCanceller scope = EditorUtilsKt.lifecycleCoroutineScope(this.$embedList);
        CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;
        CoroutineLauncher.launch(scope, AppCoroutines.dispatcher, null, new ErrorDialogContinuation(this.$embedList, errorKt, null), 2);
        return Unit.INSTANCE;
    }
}
