/*
 * Recomputes the item list for the selected tab of a TnkCpsMyDialogV2 and stores it in the
 * captured MutableValueHolder. The call argument is only null-checked. The stored list depends
 * only on the dialog's selected tab, ad list and recent data.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsMyDialogV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.MutableValueHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ValueHolder;

public final class CpsTabListUpdater extends Lambda implements Function1 {
    public final MutableValueHolder tabState;
    public final TnkCpsMyDialogV2 dialog;

    public CpsTabListUpdater(MutableValueHolder tabState, TnkCpsMyDialogV2 tnkCpsMyDialogV2) {
        super(1);
        this.tabState = tabState;
        this.dialog = tnkCpsMyDialogV2;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        List recentItems;
        obj.getClass();
        ValueHolder state = this.tabState;
        Integer currentTabIndex = (Integer) this.dialog.getSelectedTab().getValue();
        // Tab 1 takes getAdList, and tab 2 takes getRecentItems over the myRecent value. A null or
        // any other tab index gets a new empty list; for example, tab 0 yields an empty list.
        if (currentTabIndex == null || currentTabIndex.intValue() != 1) {
            if (currentTabIndex == null || currentTabIndex.intValue() != 2) {
                recentItems = new ArrayList();
            } else {
                ArrayList list = (ArrayList) this.dialog.getMyRecent().getValue();
                // Falls back to a new empty list when myRecent is null or getRecentItems returns
                // null, so tab 2 with no recent data also stores an empty list.
                if (list == null || (recentItems = this.dialog.getRecentItems(list)) == null) {
                    recentItems = new ArrayList();
                }
            }
        } else {
            recentItems = this.dialog.getAdList();
        }
        state.setValue(recentItems);
        return Unit.INSTANCE;
    }
}
