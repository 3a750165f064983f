/*
 * Coroutine body that tells the my-menu screen to show its dummy item. The join list handler
 * launches it on the main dispatcher when the join list is empty. create copies the captured menu
 * into a fresh instance for each run.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdMyMenu;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowDummyItemCoroutine extends SuspendLambda implements Function2 {

    public final TnkAdMyMenu menu;

    public ShowDummyItemCoroutine(TnkAdMyMenu menu, Continuation completion) {
        super(2, completion);
        this.menu = menu;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowDummyItemCoroutine(menu, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowDummyItemCoroutine)create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown before the menu is touched.
        ResultKt.throwOnFailure(result);
        menu.showDummyItem();
        return Unit.INSTANCE;
    }
}
