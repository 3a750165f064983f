/*
 * Coroutine body that starts a CPS search through the core singleton for the filter dialog's
 * keyword. Only the dialog is captured, so the keyword is read when the body runs. A keyword
 * changed after launch but before the run is the one searched.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkFilterDialog;
import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CpsSearchCoroutine2 extends SuspendLambda implements Function2 {

    public final TnkFilterDialog dialog;

    public CpsSearchCoroutine2(TnkFilterDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CpsSearchCoroutine2(dialog, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CpsSearchCoroutine2)create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, before any search is issued.
        ResultKt.throwOnFailure(result);
        TnkCore.INSTANCE.cpsSearch(dialog.getMKeyword());
        return Unit.INSTANCE;
    }
}
