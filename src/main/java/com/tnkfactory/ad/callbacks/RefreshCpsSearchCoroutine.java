package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.CoroutineScope;
import unnamed.KotlinUnit;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Suspend body that runs cpsSearch with the search dialog's keyword. It is the same as
 * CpsSearchCoroutine2, but bound to TnkCpsSearchWithFilterDialog.
 */
public final class RefreshCpsSearchCoroutine extends SuspendLambdaBase implements BinaryInvoker {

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
        return ((RefreshCpsSearchCoroutine)create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown, and no search starts.
        ResultUtils.throwOnFailure(result);
        // The keyword is read when the coroutine runs, so edits made after launch are included.
        TnkCore.INSTANCE.cpsSearch(dialog.getMKeyword());
        return KotlinUnit.INSTANCE;
    }
}
