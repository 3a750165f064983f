/*
 * Zero-argument Kotlin function that wraps the held TnkCpsMyDialogV2 in an OwnerBinding when
 * called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsMyDialogV2;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpsMyDialogProvider extends Lambda implements Function0 {
    public final TnkCpsMyDialogV2 dialog;

    public CpsMyDialogProvider(TnkCpsMyDialogV2 tnkCpsMyDialogV2) {
        super(0);
        this.dialog = tnkCpsMyDialogV2;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding; keep the first result if one shared instance is
        // needed.
        return new OwnerBinding(this.dialog);
    }
}
