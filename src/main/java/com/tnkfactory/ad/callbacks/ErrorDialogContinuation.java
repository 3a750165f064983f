/*
 * Coroutine body that shows an error message in a dialog for an embedded list. create copies the
 * list and the error into a new instance for the supplied continuation, and invoke starts it with
 * Unit. invokeSuspend passes the list's context, the error's message and the NoOpAction2 callback
 * to the navigator's showDialog.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.basic.TnkEmbedNewList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorDialogContinuation extends SuspendLambda implements Function2 {
    public final TnkEmbedNewList $embedList;
    public final TnkError $e;

    public ErrorDialogContinuation(TnkEmbedNewList embedList, TnkError error, Continuation continuation) {
        super(2, continuation);
        this.$embedList = embedList;
        this.$e = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorDialogContinuation(this.$embedList, this.$e, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ErrorDialogContinuation) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stops with the failure if the coroutine was resumed by one, so the dialog appears only
        // on a normal resume.
        ResultKt.throwOnFailure(result);
        this.$embedList.context.getNavi().showDialog(this.$embedList.getMContext(), this.$e.getMessage(), NoOpAction2.INSTANCE);
        return Unit.INSTANCE;
    }
}
