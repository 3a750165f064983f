/*
 * Success callback for the CPS search dialog's favorite keyword request. It hands the loaded list
 * to a loader that it launches on the main dispatcher in the dialog's lifecycle scope. The
 * callback returns at once without waiting for that loader.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.FavoriteKeywordsWithFilterLoader;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.off.data.CpsFavoriteKeywardVo;

import java.util.ArrayList;

import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.EditorUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LifecycleJobCanceller;
import unnamed.AppCoroutines;

public final class KeywordListLoadedHandler extends Lambda implements Function1 {

    public final TnkCpsSearchWithFilterDialog dialog;

    public KeywordListLoadedHandler(TnkCpsSearchWithFilterDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p0) {
        ArrayList<CpsFavoriteKeywardVo> recentKeywords = (ArrayList<CpsFavoriteKeywardVo>) p0;
        // A null result throws NullPointerException, so the loader is never launched without a
        // list.
        p0.getClass();
        LifecycleJobCanceller scope = EditorUtilsKt.lifecycleCoroutineScope(dialog);
        CoroutineDispatcher2 io = DispatcherProvider.dispatcher;
        CoroutineLauncher.launch(
            scope,
            AppCoroutines.main,
            null,
            new FavoriteKeywordsWithFilterLoader(dialog, recentKeywords, null),
            2
        );
        return Unit.INSTANCE;
    }
}
