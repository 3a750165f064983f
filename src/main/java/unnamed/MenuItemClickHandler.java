/*
 * Menu click listener with two modes. Mode 0 calls a reflected Method held in target on the
 * receiver held in listener; the no-argument constructor leaves both null until they are assigned.
 * Mode 1 adapts the MenuItem with a MenuItemAdapter and forwards it to a wrapped listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAMETER_TYPES = {MenuItem.class};
    public final int mode;
    public Object target;
    public Object listener;

    public MenuItemClickHandler() {
        this.mode = 0;
    }

    public MenuItemClickHandler(MenuItemAdapter menuItemAdapter, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.target = menuItemAdapter;
        this.listener = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                try {
                    // A boolean-returning method decides whether the click is consumed, and any
                    // other return type counts as consumed. Any exception, including one from an
                    // unset target, is reported and yields false.
                    if (((Method) this.target).getReturnType() == Boolean.TYPE) {
                        z = ((Boolean) ((Method) this.target).invoke(this.listener, menuItem)).booleanValue();
                    } else {
                        ((Method) this.target).invoke(this.listener, menuItem);
                        z = true;
                    }
                } catch (Exception e) {
                    ErrorUtils.reportException(e);
                }
                return z;
            default:
                // Returns the wrapped listener's answer for the adapted item.
                return ((MenuItem.OnMenuItemClickListener) this.listener).onMenuItemClick(((MenuItemAdapter) this.target).adapt(menuItem));
        }
    }
}
