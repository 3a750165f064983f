package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdListLayoutCpsB;

import unnamed.CallableReferenceWrapper;
import unnamed.KotlinUnit;
import unnamed.Function1;

/**
 * Bound reference to TnkAdListLayoutCpsB.onClickReload taking an int position.
 */
public final class CpsBReloadRef extends CallableReferenceWrapper implements Function1 {
    public CpsBReloadRef(Object obj) {
        super(1, 0, TnkAdListLayoutCpsB.class, obj, "onClickReload", "onClickReload(I)V");
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // intValue truncates wider numbers, so a Long position beyond int range wraps.
        int position = ((Number) obj).intValue();
        ((TnkAdListLayoutCpsB) this.receiver).onClickReload(position);
        return KotlinUnit.INSTANCE;
    }
}
