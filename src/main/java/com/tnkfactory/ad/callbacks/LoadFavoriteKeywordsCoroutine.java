/*
 * Coroutine body that requests the favorite keyword list for the CPS search dialog. A success
 * result goes to the loaded handler, and a failure goes to the error handler. Each handler
 * launches its own follow-up loader in the dialog's scope. The body only registers the handlers
 * and starts the task, then returns without waiting for the outcome.
 */
package com.tnkfactory.ad.callbacks;

import android.content.Context;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.off.TnkOffRepository;
import com.tnkfactory.ad.off.data.CpsFavoriteKeywardVo;
import com.tnkfactory.ad.rwd.TnkCore;
import com.tnkfactory.ad.rwd.data.TnkResultTask;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadFavoriteKeywordsCoroutine extends SuspendLambda implements Function2 {

    public final TnkCpsSearchWithFilterDialog dialog;

    public LoadFavoriteKeywordsCoroutine(TnkCpsSearchWithFilterDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadFavoriteKeywordsCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LoadFavoriteKeywordsCoroutine)create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, before any request is made.
        ResultKt.throwOnFailure(result);

        TnkOffRepository offRepository = TnkCore.INSTANCE.getOffRepository();
        Context context = dialog.getContext();
        // A dialog with no context throws NullPointerException here, before the repository is
        // called.
        context.getClass();
        TnkResultTask<ArrayList<CpsFavoriteKeywardVo>> keywordList = offRepository.getFavoriteKeywordList(context);

        // Both handlers are attached before execute starts the task, and each captures the same
        // dialog.
        keywordList.setOnSuccess(
            new KeywordListLoadedHandler(dialog)
        ).setOnError(
            new KeywordLoadErrorHandler(dialog)
        ).execute();

        return Unit.INSTANCE;
    }
}
