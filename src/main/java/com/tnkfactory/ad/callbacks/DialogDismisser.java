/*
 * No-argument action that dismisses the captured CPS detail web dialog and returns Unit, so it
 * fits wherever a Function0 callback is expected.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisser extends Lambda implements Function0 {
    public final CpsDetailWebDialog $dialog;

    public DialogDismisser(CpsDetailWebDialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
