/*
 * Applies each value a flow emits to one menu item, with variant choosing how the value is read
 * and which item properties change. Every branch finishes at once and returns the unit value, so
 * the continuation is never used.
 */
package unnamed;

import android.view.MenuItem;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

public final class MenuItemCollector implements FlowCollector3 {
    public final int variant;
    public final MenuItem $menu;

    public MenuItemCollector(int i, MenuItem menuItem) {
        this.variant = i;
        this.$menu = menuItem;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Variants 0, 1, 3 and 4 take a MenuItemState and change only whether the item is enabled;
        // variant 2 also sets its visibility.
        switch (this.variant) {
            case 0:
                this.$menu.setEnabled(((MenuItemState) obj).enabled);
                return KotlinUnit.INSTANCE;
            case 1:
                this.$menu.setEnabled(((MenuItemState) obj).enabled);
                return KotlinUnit.INSTANCE;
            case 2:
                MenuItemState menuItemState = (MenuItemState) obj;
                this.$menu.setVisible(menuItemState.visible);
                this.$menu.setEnabled(menuItemState.enabled);
                return KotlinUnit.INSTANCE;
            case 3:
                this.$menu.setEnabled(((MenuItemState) obj).enabled);
                return KotlinUnit.INSTANCE;
            case 4:
                this.$menu.setEnabled(((MenuItemState) obj).enabled);
                return KotlinUnit.INSTANCE;
            // Any other variant expects a pair of a MenuItemState and a Boolean. True selects the
            // indeterminate checkbox icon and false the unchecked one.
            default:
                Pair2 pair2 = (Pair2) obj;
                MenuItemState menuItemState2 = (MenuItemState) pair2.first;
                Boolean enabled = (Boolean) pair2.second;
                this.$menu.setVisible(menuItemState2.visible);
                this.$menu.setEnabled(menuItemState2.enabled);
                this.$menu.setIcon(enabled.booleanValue() ? R.drawable.anchor_checkbox_indeterminate : R.drawable.anchor_checkbox_off);
                return KotlinUnit.INSTANCE;
        }
    }
}
