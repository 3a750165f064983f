/*
 * Zero-argument Kotlin function that wraps the held TnkCpsSearchWithFilterDialog in an
 * OwnerBinding when called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpsSearchWithFilterProvider extends Lambda implements Function0 {
    public final TnkCpsSearchWithFilterDialog dialog;

    public CpsSearchWithFilterProvider(TnkCpsSearchWithFilterDialog tnkCpsSearchWithFilterDialog) {
        super(0);
        this.dialog = tnkCpsSearchWithFilterDialog;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding; keep the first result if one shared instance is
        // needed.
        return new OwnerBinding(this.dialog);
    }
}
