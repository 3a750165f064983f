/*
 * No-argument callback that dismisses the captured detail dialog and returns Unit, fitting a
 * Kotlin () -> Unit action.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdListDetailViewDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {

    public final AdListDetailViewDialog dialog;

    public DismissDialogAction(AdListDetailViewDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
