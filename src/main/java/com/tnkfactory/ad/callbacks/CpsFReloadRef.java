/*
 * Kotlin function reference to TnkAdListLayoutCpsF.onClickReload(int), bound to the receiver given
 * to the constructor.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdListLayoutCpsF;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CpsFReloadRef extends FunctionReferenceImpl implements Function1 {
    public CpsFReloadRef(Object obj) {
        super(1, obj, TnkAdListLayoutCpsF.class, "onClickReload", "onClickReload(I)V", 0);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // The argument must be a Number, and its int value is the position passed on; anything
        // else throws ClassCastException.
        int position = ((Number) obj).intValue();
        ((TnkAdListLayoutCpsF) this.receiver).onClickReload(position);
        return Unit.INSTANCE;
    }
}
