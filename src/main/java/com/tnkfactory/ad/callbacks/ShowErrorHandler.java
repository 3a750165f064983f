/*
 * Error callback for the my-menu join list request. It hides the loading indicator at once, then
 * launches a coroutine on the main dispatcher in the activity's lifecycle scope that shows the
 * error in a dialog. The indicator is therefore gone before the dialog appears.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.off.TnkOffNavi;

import unnamed.AppCoroutines;
import unnamed.CoroutineDispatcher2;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.LifecycleHolder2;
import unnamed.LifecycleJobCanceller;
import unnamed.SanctionComposables;

public final class ShowErrorHandler extends Lambda implements Function1 {

    public final TnkAdMyMenu menu;

    public ShowErrorHandler(TnkAdMyMenu menu) {
        super(1);
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object p0) {
        TnkError error = (TnkError) p0;
        // A null error throws NullPointerException before the indicator is touched.
        error.getClass();
        TnkOffNavi tnkNavi = menu.getTnkNavi();
        tnkNavi.getClass();
        tnkNavi.showLoading(false);

        // A null activity throws NullPointerException after the indicator is already hidden, so no
        // dialog is shown in that case.
        LifecycleHolder2 holder = menu.getAppCompatActivity();
        holder.getClass();
        LifecycleJobCanceller orInit = SanctionComposables.getOrInit(holder.getLifecycle());
        CoroutineDispatcher2 io = DispatcherProvider.dispatcher;
        CoroutineLauncher.launch(
            orInit,
            AppCoroutines.main,
            null,
            new ShowErrorDialogCoroutine(menu, error, null),
            2
        );
        return Unit.INSTANCE;
    }
}
