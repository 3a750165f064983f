package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdListLayoutCpsPopular;

import unnamed.CallableReferenceWrapper;
import unnamed.KotlinUnit;
import unnamed.Function1;

/**
 * Bound reference to TnkAdListLayoutCpsPopular.onClickReload taking an int position.
 */
public final class PopularReloadRef extends CallableReferenceWrapper implements Function1 {
    public PopularReloadRef(Object obj) {
        super(1, 0, TnkAdListLayoutCpsPopular.class, obj, "onClickReload", "onClickReload(I)V");
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // intValue truncates wider numbers, so a Long position beyond int range wraps.
        int position = ((Number) obj).intValue();
        ((TnkAdListLayoutCpsPopular) this.receiver).onClickReload(position);
        return KotlinUnit.INSTANCE;
    }
}
