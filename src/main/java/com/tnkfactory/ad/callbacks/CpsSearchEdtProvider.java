/*
 * Zero-argument Kotlin function that wraps the held TnkAdListCpsSearchEdt in an OwnerBinding when
 * called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpsSearchEdtProvider extends Lambda implements Function0 {
    public final TnkAdListCpsSearchEdt edt;

    public CpsSearchEdtProvider(TnkAdListCpsSearchEdt tnkAdListCpsSearchEdt) {
        super(0);
        this.edt = tnkAdListCpsSearchEdt;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding; keep the first result if one shared instance is
        // needed.
        return new OwnerBinding(this.edt);
    }
}
