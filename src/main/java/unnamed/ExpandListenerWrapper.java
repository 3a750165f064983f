/*
 * Wraps a platform action-expand listener so that the delegate receives menu items converted by
 * the mapper. Each expand or collapse event maps the incoming MenuItem and forwards it, and the
 * delegate's answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemMapper mapper;
    public final MenuItem.OnActionExpandListener delegate;

    public ExpandListenerWrapper(MenuItemMapper menuItemMapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.mapper = menuItemMapper;
        this.delegate = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The boolean passes straight through, so the delegate alone decides whether the collapse
        // goes ahead.
        return this.delegate.onMenuItemActionCollapse(this.mapper.map(menuItem));
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.delegate.onMenuItemActionExpand(this.mapper.map(menuItem));
    }
}
