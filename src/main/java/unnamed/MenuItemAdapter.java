/*
 * Lists the menu model's non-action items, leaving out the entry that is currently expanded.
 * updateSelection finds that entry's position and stores it in selectedIndex; getCount drops one
 * from the size and getItem shifts positions past the hidden slot. notifyDataSetChanged recomputes
 * the position before notifying, so count and items stay consistent after the menu changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import net.daum.android.daum.R;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuListPresenter menu;
    /**
     * Position of the hidden expanded entry in nonActionItems, or -1 when none is hidden.
     */
    public int selectedIndex = -1;

    public MenuItemAdapter(MenuListPresenter presenter) {
        this.menu = presenter;
        updateSelection();
    }

    /**
     * Matches by reference after refreshing the items; if the expanded entry is absent from the
     * list, nothing is hidden.
     */
    public final void updateSelection() {
        MenuModel model = this.menu.menuModel;
        MenuEntry expandedItem = model.expandedItem;
        if (expandedItem != null) {
            model.refreshItems();
            ArrayList nonActionItems = model.nonActionItems;
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                if ((MenuEntry) nonActionItems.get(i) == expandedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final MenuEntry getItem(int i) {
        MenuListPresenter presenter = this.menu;
        MenuModel model = presenter.menuModel;
        model.refreshItems();
        ArrayList nonActionItems = model.nonActionItems;
        presenter.getClass();
        int i2 = this.selectedIndex;
        // Skips over the hidden slot: with items A, B, C and B expanded at index 1, position 0
        // returns A and position 1 returns C.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuEntry) nonActionItems.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        MenuListPresenter presenter = this.menu;
        MenuModel model = presenter.menuModel;
        model.refreshItems();
        int size = model.nonActionItems.size();
        presenter.getClass();
        int i = this.selectedIndex;
        if (i < 0) {
            return size;
        }
        return size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated or recycled rows must implement ItemDataProvider, since each row receives
            // its entry through setItemData.
            view = this.menu.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((ItemDataProvider) view).setItemData(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        updateSelection();
        super.notifyDataSetChanged();
    }
}
