package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdListLayoutCpsF;

import unnamed.CallableReferenceWrapper;
import unnamed.KotlinUnit;
import unnamed.Function1;

/**
 * Bound reference to TnkAdListLayoutCpsF.onClickReload taking an int position.
 */
public final class CpsFReloadRef extends CallableReferenceWrapper implements Function1 {
    public CpsFReloadRef(Object obj) {
        super(1, 0, TnkAdListLayoutCpsF.class, obj, "onClickReload", "onClickReload(I)V");
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // intValue truncates wider numbers, so a Long position beyond int range wraps.
        int position = ((Number) obj).intValue();
        ((TnkAdListLayoutCpsF) this.receiver).onClickReload(position);
        return KotlinUnit.INSTANCE;
    }
}
