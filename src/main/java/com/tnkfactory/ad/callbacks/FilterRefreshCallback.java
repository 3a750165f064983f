/*
 * One-argument callback that redraws the filter dialog's adapter when it receives true.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkFilterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterRefreshCallback extends Lambda implements Function1 {
    public final TnkFilterDialog dialog;

    public FilterRefreshCallback(TnkFilterDialog tnkFilterDialog) {
        super(1);
        this.dialog = tnkFilterDialog;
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
