/*
 * Change callback that refreshes the CPS search dialog's list. True makes the adapter rebind every
 * row, and false does nothing.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NotifyAdapterOnChange extends Lambda implements Function1 {

    public final TnkCpsSearchWithFilterDialog dialog;

    public NotifyAdapterOnChange(TnkCpsSearchWithFilterDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean shouldNotify = (Boolean)p0;
        // A null value throws NullPointerException rather than being treated as false.
        shouldNotify.getClass();
        if (shouldNotify.booleanValue()) {
            TnkCpsSearchWithFilterDialog cpsSearchWithFilterDialog = dialog;
            cpsSearchWithFilterDialog.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
