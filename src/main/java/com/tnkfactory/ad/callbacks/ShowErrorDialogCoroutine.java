/*
 * Coroutine body that shows a request error on the my-menu screen. The error handler hides the
 * loading indicator and launches this on the main dispatcher. The body then opens a dialog with
 * the error's message through the menu's navigation helper and passes the shared do-nothing
 * callback.
 */
package com.tnkfactory.ad.callbacks;

import android.content.Context;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.off.TnkOffNavi;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowErrorDialogCoroutine extends SuspendLambda implements Function2 {

    public final TnkAdMyMenu menu;

    public final TnkError error;

    public ShowErrorDialogCoroutine(TnkAdMyMenu menu, TnkError error, Continuation completion) {
        super(2, completion);
        this.menu = menu;
        this.error= error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowErrorDialogCoroutine(menu, error, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowErrorDialogCoroutine)create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        ResultKt.throwOnFailure(p0);

        TnkOffNavi tnkNavi = menu.getTnkNavi();
        // A null navigation helper or a null context throws NullPointerException before any dialog
        // is shown.
        tnkNavi.getClass();

        Context context = menu.requireContext();
        context.getClass();
        // The message comes from the captured error when the body runs.
        tnkNavi.showDialog(context, error.getMessage(), NoOpDialogCallback.instance);
        return Unit.INSTANCE;
    }
}
