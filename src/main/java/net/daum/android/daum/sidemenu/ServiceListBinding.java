/*
 * Static entry point that hands a SideMenuResult to the ServiceListAdapter attached to a
 * RecyclerView, and does nothing when no adapter is set.
 */
package net.daum.android.daum.sidemenu;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.sidemenu.data.SideMenuResult;

public class ServiceListBinding {
    public static void setServiceList(RecyclerView view, SideMenuResult data) {
        ServiceListAdapter adapter = (ServiceListAdapter) view.getAdapter();
        if (adapter != null) {
            adapter.setServiceList(data);
        }
    }
}
