package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdListItemLayout;

import unnamed.CallableReferenceWrapper;
import unnamed.KotlinUnit;
import unnamed.Function1;

/**
 * Bound reference to TnkAdListItemLayout.onClickReload taking an int position.
 */
public final class ItemLayoutReloadRef extends CallableReferenceWrapper implements Function1 {
    public ItemLayoutReloadRef(Object obj) {
        super(1, 0, TnkAdListItemLayout.class, obj, "onClickReload", "onClickReload(I)V");
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        // intValue truncates wider numbers, so a Long position beyond int range wraps.
        int position = ((Number) obj).intValue();
        ((TnkAdListItemLayout) this.receiver).onClickReload(position);
        return KotlinUnit.INSTANCE;
    }
}
