/*
 * Lets a filter-picking callback in TnkAdCpsFilterDialog take the chosen filter id, tell the
 * dialog to show that filter's items, then redraw the filter list with only that entry marked.
 */
package com.tnkfactory.ad.basic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpsFilterSelectAction extends Lambda implements Function1 {
    public final TnkAdCpsFilterDialog $dialog;

    public CpsFilterSelectAction(TnkAdCpsFilterDialog tnkAdCpsFilterDialog) {
        super(1);
        this.$dialog = tnkAdCpsFilterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument comes in as a boxed Number, and intValue() turns it into the id that
        // showItems and the selection loop both use.
        int i = ((Number) obj).intValue();
        this.$dialog.showItems(i);
        TnkAdCpsFilterDialog tnkAdCpsFilterDialog = this.$dialog;
        // Mark only the chosen filter as selected
        for (TnkAdCpsFilterDialog.CpsFilterItem cpsFilterItem : tnkAdCpsFilterDialog.getArrCpsFilterItem()) {
            cpsFilterItem.setSelected(cpsFilterItem.getFilter().getFilterId() == i);
        }
        // The selection flags are changed in place on the existing items, so the adapter is told
        // to refresh, and the list then draws the new highlight.
        tnkAdCpsFilterDialog.getFilterAdapter().onDataSetInvalidated();
        return Unit.INSTANCE;
    }
}
