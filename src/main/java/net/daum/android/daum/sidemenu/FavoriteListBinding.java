/*
 * Data-binding adapter for the favoriteList attribute. It passes the bound list to the
 * RecyclerView's FavoriteListAdapter and does nothing while no adapter is set.
 */
package net.daum.android.daum.sidemenu;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FavoriteListBinding {

    @BindingAdapter("favoriteList")
    public static void setFavoriteList(RecyclerView recyclerView,
                                       List<FavoriteItem> list) {
        // The adapter must be a FavoriteListAdapter; any other type makes this cast throw
        // ClassCastException.
        FavoriteListAdapter shortcutListAdapter = (FavoriteListAdapter) recyclerView.getAdapter();
        if (shortcutListAdapter != null) {
            shortcutListAdapter.setFavoriteList(list);
        }
    }
}
