/*
 * Relays an action provider's visibility change to the menu that owns the item: the menu's
 * visible-item list is flagged stale and its change handler runs.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityHandler implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public ResourceHolder holder;

    public ActionProviderVisibilityHandler(ActionProviderOwner owner, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        ResourceHolder resourceHolder = this.holder;
        // Until a holder is assigned, visibility changes are ignored.
        if (resourceHolder != null) {
            MenuModel menu = ((MenuItemEntry) resourceHolder.holder).menu;
            // Set before the change notice, so the notice already sees the list marked stale.
            menu.visibleItemsStale = true;
            menu.onItemsChanged(true);
        }
    }
}
