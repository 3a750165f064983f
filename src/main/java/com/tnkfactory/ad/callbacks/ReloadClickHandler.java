package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkBasicCurationTypeNew;

import unnamed.CallableReferenceWrapper;
import unnamed.Function1;
import unnamed.KotlinUnit;

/**
 * Bound reference to onClickReload. The receiver must be a TnkBasicCurationTypeNew or invoke
 * throws ClassCastException.
 */
public final class ReloadClickHandler extends CallableReferenceWrapper implements Function1 {
    public ReloadClickHandler(Object receiver) {
        super(1, 0, TnkBasicCurationTypeNew.class, receiver, "onClickReload", "onClickReload(I)V");
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number; it is narrowed to int.
        int itemNo = ((Number)p1).intValue();
        ((TnkBasicCurationTypeNew)this.receiver).onClickReload(itemNo);
        return KotlinUnit.INSTANCE;
    }
}
