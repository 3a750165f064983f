/*
 * Forwards popup handling for one of two menu views, chosen by which constructor ran. Mode 0 wraps
 * an ActionMenuItemView and reaches its popup through the item's holder and controller. Mode 1
 * wraps a MenuDelegateHost and works on that host controller's overflow popup. Each overridden
 * method switches on mode, so mode and the view kept in view2 must match for the casts to succeed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemDelegate extends PopupForwardingTouchListener {
    /**
     * 0 when built from an ActionMenuItemView, 1 when built from two MenuDelegateHost values; any
     * other value takes the default branches.
     */
    public final int mode;
    public final View view2;

    public ActionMenuItemDelegate(final ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.view2 = view;
    }

    /**
     * The superclass receives source, but view2 keeps host, so the controller calls below act on
     * host's controller.
     */
    public ActionMenuItemDelegate(final MenuDelegateHost host, final MenuDelegateHost source) {
        super(source);
        this.mode = 1;
        this.view2 = host;
    }

    @Override
    public boolean dismissPopup() {
        switch (this.mode) {
            default: {
                return super.dismissPopup();
            }
            case 1: {
                final DropdownController controller = ((MenuDelegateHost)this.view2).controller;
                // While an open is still pending, the menus stay up and false is returned.
                if (controller.pendingOpen != null) {
                    return false;
                }
                controller.hideMenus();
                return true;
            }
        }
    }

    @Override
    public final PopupHandle getPopup() {
        switch (this.mode) {
            default: {
                final PopupSource overflowPopup = ((MenuDelegateHost)this.view2).controller.overflowPopup;
                PopupHandle popup = null;
                if (overflowPopup != null) {
                    popup = overflowPopup.getPopup();
                }
                return popup;
            }
            case 0: {
                // A null l0 gives no popup, and so does a holder whose controller has no
                // actionPopup.
                final Object callback = ((ActionMenuItemView)this.view2).l0;
                PopupHandle popup = null;
                if (callback != null) {
                    final ActionMenuItemHolder holder = (ActionMenuItemHolder) callback;
                    final PopupSource actionPopup = holder.controller.actionPopup;
                    if (actionPopup != null) {
                        popup = actionPopup.getPopup();
                    }
                }
                return popup;
            }
        }
    }

    @Override
    public final boolean canForward() {
        switch (this.mode) {
            // For the host mode, showing the overflow always counts as success.
            default: {
                ((MenuDelegateHost)this.view2).controller.showOverflow();
                return true;
            }
            case 0: {
                final ActionMenuItemView actionMenuItemView = (ActionMenuItemView)this.view2;
                final ItemFilter invoker = actionMenuItemView.j0;
                // Forwarding needs j0 to accept the item in g0 and the popup to be showing
                // already; otherwise it returns false.
                if (invoker != null && invoker.accept(actionMenuItemView.g0)) {
                    final PopupHandle popup = this.getPopup();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
