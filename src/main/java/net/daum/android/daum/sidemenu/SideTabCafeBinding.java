/*
 * Static helper that hands a cafe list to the RecyclerView's SideTabCafeAdapter, and does nothing
 * when no adapter is attached yet.
 */
package net.daum.android.daum.sidemenu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.daum.net.model.CafeServiceModel;

public class SideTabCafeBinding {

    public static void setCafeItems(RecyclerView recyclerView, List<CafeServiceModel.Cafe> cafeList) {
        SideTabCafeAdapter adapter = (SideTabCafeAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setCafeList(cafeList);
        }
    }
}
