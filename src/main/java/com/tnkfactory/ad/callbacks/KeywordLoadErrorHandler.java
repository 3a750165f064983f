/*
 * Error callback for the favorite keyword request. The error is only checked for null. On any
 * error, it falls back to launching the recommended-keywords loader on the main dispatcher in the
 * dialog's lifecycle scope.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.basic.RecommendKeywordsLoader;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.EditorUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LifecycleJobCanceller;
import unnamed.AppCoroutines;

public final class KeywordLoadErrorHandler extends Lambda implements Function1 {

    public final TnkCpsSearchWithFilterDialog dialog;

    public KeywordLoadErrorHandler(TnkCpsSearchWithFilterDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p0) {
        ((TnkError) p0).getClass();
        // A null error throws on the line above, so no fallback is launched in that case.
        LifecycleJobCanceller scope = EditorUtilsKt.lifecycleCoroutineScope(dialog);
        CoroutineDispatcher2 io = DispatcherProvider.dispatcher;
        CoroutineLauncher.launch(
            scope,
            AppCoroutines.main,
            null,
            new RecommendKeywordsLoader(this.dialog, null),
            2
        );
        return Unit.INSTANCE;
    }
}
