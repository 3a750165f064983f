/*
 * Boolean callback for a CPS dialog: a true value makes the dialog's adapter redraw through
 * notifyDataSetChanged, and false does nothing.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsMyDialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefreshHandler extends Lambda implements Function1 {
    public final TnkCpsMyDialog $dialog;

    public AdapterRefreshHandler(TnkCpsMyDialog dialog) {
        super(1);
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean boolVar = (Boolean)p1;
        // Dereferences the value so that a null Boolean fails here with NullPointerException.
        boolVar.getClass();
        if (boolVar.booleanValue()) {
            this.$dialog.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
