/*
 * One-argument callback that redraws the search dialog's adapter when it receives true.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpsSearchRefreshCallback extends Lambda implements Function1 {
    public final TnkCpsSearchDialog dialog;

    public CpsSearchRefreshCallback(TnkCpsSearchDialog tnkCpsSearchDialog) {
        super(1);
        this.dialog = tnkCpsSearchDialog;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        Boolean isChanged = (Boolean) obj;
        // A null argument throws NullPointerException before unboxing. false leaves the adapter
        // untouched, and true calls notifyDataSetChanged so every row is rebound.
        isChanged.getClass();
        if (isChanged) {
            this.dialog.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
