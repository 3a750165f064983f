/*
 * Function reference to TnkBasicCurationTypeNew.onClickReload: invoke truncates its Number
 * argument with intValue and forwards it as the item number. The receiver is cast on each call.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkBasicCurationTypeNew;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReloadClickHandler extends FunctionReferenceImpl implements Function1 {
    public ReloadClickHandler(Object receiver) {
        super(1, receiver, TnkBasicCurationTypeNew.class, "onClickReload", "onClickReload(I)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        int itemNo = ((Number)p1).intValue();
        ((TnkBasicCurationTypeNew)this.receiver).onClickReload(itemNo);
        return Unit.INSTANCE;
    }
}
