/*
 * Zero-argument Kotlin function that wraps the held TnkCpsSearchDialog in an OwnerBinding when
 * called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpsSearchDialogProvider extends Lambda implements Function0 {
    public final TnkCpsSearchDialog dialog;

    public CpsSearchDialogProvider(TnkCpsSearchDialog tnkCpsSearchDialog) {
        super(0);
        this.dialog = tnkCpsSearchDialog;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding; keep the first result if one shared instance is
        // needed.
        return new OwnerBinding(this.dialog);
    }
}
