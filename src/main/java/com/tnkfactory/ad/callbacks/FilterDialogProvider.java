/*
 * Zero-argument Kotlin function that wraps the held TnkFilterDialog in an OwnerBinding when
 * called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkFilterDialog;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterDialogProvider extends Lambda implements Function0 {
    public final TnkFilterDialog dialog;

    public FilterDialogProvider(TnkFilterDialog tnkFilterDialog) {
        super(0);
        this.dialog = tnkFilterDialog;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding; keep the first result if one shared instance is
        // needed.
        return new OwnerBinding(this.dialog);
    }
}
