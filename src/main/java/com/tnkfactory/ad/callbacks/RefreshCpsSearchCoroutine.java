/*
 * Coroutine body that reruns the CPS search through the core singleton for the search dialog's
 * keyword. Only the dialog is captured, so the keyword is whatever getMKeyword returns when the
 * body runs. The body has no suspension point and finishes in one step.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshCpsSearchCoroutine extends SuspendLambda implements Function2 {

    public final TnkCpsSearchWithFilterDialog dialog;

    public RefreshCpsSearchCoroutine(TnkCpsSearchWithFilterDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCpsSearchCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((RefreshCpsSearchCoroutine)create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure from resumption is rethrown first, so no search starts.
        ResultKt.throwOnFailure(result);
        TnkCore.INSTANCE.cpsSearch(dialog.getMKeyword());
        return Unit.INSTANCE;
    }
}
