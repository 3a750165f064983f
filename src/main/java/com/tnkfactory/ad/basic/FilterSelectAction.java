/*
 * Callback that takes a filter id from TnkFilterDialog's filter list. It stores the id on the
 * dialog, reloads the items, flags the matching entry as selected, and makes the list adapter
 * redraw.
 */
package com.tnkfactory.ad.basic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectAction extends Lambda implements Function1 {
    public final TnkFilterDialog $dialog;

    public FilterSelectAction(TnkFilterDialog tnkFilterDialog) {
        super(1);
        this.$dialog = tnkFilterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        // The id is stored before showItems() runs, so that call comes after the dialog already
        // holds the new id.
        this.$dialog.setFilterId(i);
        this.$dialog.showItems();
        TnkFilterDialog tnkFilterDialog = this.$dialog;
        // Mark only the chosen filter as selected
        for (TnkFilterDialog.CpsFilterItem cpsFilterItem : tnkFilterDialog.getArrCpsFilterItem()) {
            cpsFilterItem.setSelected(cpsFilterItem.getFilter().getFilterId() == i);
        }
        // The flags were changed in place, so invalidating the adapter is what makes the list show
        // the new selection.
        tnkFilterDialog.getFilterAdapter().onDataSetInvalidated();
        return Unit.INSTANCE;
    }
}
