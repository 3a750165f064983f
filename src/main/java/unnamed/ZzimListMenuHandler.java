/*
 * Supplies the options menu of ZzimListFragment. It inflates the zzim list actions, keeps the
 * refresh item only while accessibility is enabled, and turns show_tag_list and refresh selections
 * into actions dispatched to the fragment's view model.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityManager;

import net.daum.android.daum.R;

public final class ZzimListMenuHandler implements MenuCallbacks {
    public final ZzimListFragment fragment;

    public ZzimListMenuHandler(ZzimListFragment zzimListFragment) {
        this.fragment = zzimListFragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The getClass() calls act as null checks, throwing NullPointerException on null
        // arguments.
        menu.getClass();
        menuInflater.getClass();
        menuInflater.inflate(R.menu.zzim_list_actions, menu);
        Context contextRequireContext = this.fragment.requireContext();
        contextRequireContext.getClass();
        Object systemService = contextRequireContext.getSystemService("accessibility");
        AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
        // Refresh is removed when no AccessibilityManager is available or accessibility is off.
        if (accessibilityManager != null ? !accessibilityManager.isEnabled() : true) {
            menu.removeItem(R.id.refresh);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        int itemId = menuItem.getItemId();
        ZzimListFragment zzimListFragment = this.fragment;
        if (itemId == R.id.show_tag_list) {
            Owner2 viewModel = zzimListFragment.getViewModel();
            ZzimEvents.DEFAULT.getClass();
            // The tag list event is sent before the action carrying the current tags is
            // dispatched.
            ZzimEvents.tagList.send();
            viewModel.dispatch(new TagListAction(viewModel.currentTags()));
            return true;
        }
        // Returning false for other items leaves them to other menu handlers.
        if (itemId != R.id.refresh) {
            return false;
        }
        Owner2 viewModel2 = zzimListFragment.getViewModel();
        // Refresh dispatches two RefreshAction objects, built with 0 and 1, as one pair.
        viewModel2.dispatchPair(new RefreshAction(viewModel2, 0), new RefreshAction(viewModel2, 1));
        return true;
    }
}
