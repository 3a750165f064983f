package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;

import unnamed.OwnerBinding;
import unnamed.Function0;
import unnamed.Lambda;

public final class CpsSearchEdtProvider extends Lambda implements Function0 {
    public final TnkAdListCpsSearchEdt edt;

    public CpsSearchEdtProvider(TnkAdListCpsSearchEdt tnkAdListCpsSearchEdt) {
        super(0);
        this.edt = tnkAdListCpsSearchEdt;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        return new OwnerBinding(this.edt);
    }
}
