/*
 * Callbacks that report item selection and menu item clicks from a toolbar host.
 */
package unnamed;

import android.view.MenuItem;

public interface ToolbarListener {
    void onItemSelected(ToolbarHost toolbarHost, ItemSelection itemSelection);

    void onMenuItemClick(ToolbarHost toolbarHost, MenuItem menuItem);
}
