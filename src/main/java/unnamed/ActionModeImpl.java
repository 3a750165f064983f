/*
 * Implements a contextual action mode on top of an owning action bar host, keeping a menu model
 * and a callback. Title, subtitle, custom view and title-optional calls are forwarded to the
 * host's context view. Menu changes and item selections reach the callback while it is set. The
 * host's current action mode must be this instance for finish and invalidate to act; finish clears
 * both the callback and that host field, which turns later calls into no-ops.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends SelectionMode implements ActionModeCompat {
    public final Context context;
    /**
     * Held weakly, so this mode does not keep the custom view alive; it can read back as null once
     * the view is collected.
     */
    public WeakReference customViewRef;
    public final MenuModel menu;

    public final ActionBarHost owner;
    /**
     * Non-null from construction until finish; menu callbacks check it so events after finish are
     * ignored.
     */
    public MultiTypeHolder callback;


    public ActionModeImpl(ActionBarHost owner, Context context, MultiTypeHolder callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        MenuModel menuModel = new MenuModel(context);
        // Menu items created through this model start with show-as-action value 1 unless they set
        // their own.
        menuModel.defaultShowAsAction = 1;
        this.menu = menuModel;
        // Registers this mode so menu changes come back through onMenuModeChange.
        menuModel.menuModeChangeListener = this;

    }

    @Override
    public final void finish() {
        // A stale mode, or a second finish call, returns here because the host no longer points to
        // this instance.
        if (this.owner.actionMode != this) {
            return;
        }
        boolean hiddenByApp = this.owner.hiddenByApp;
        boolean hiddenBySystem = this.owner.hiddenBySystem;
        // While the bar is hidden by the app or the system, the destroy callback is not run now;
        // the mode and callback are parked on the host for later.
        if (!hiddenByApp && !hiddenBySystem) {
            this.callback.onActionModeDestroy(this);
        } else {
            this.owner.deferredDestroyActionMode = this;
            this.owner.deferredDestroyCallback = this.callback;
        }

        // Cleared before the host's mode field, so any menu event raised while tearing down finds
        // no callback and does nothing.
        this.callback = null;
        this.owner.animateToMode(false);
        ActionBarContextView contextView = this.owner.contextView;
        if ((null == contextView.k0)) {
            contextView.e();
        }

        // Puts back the host's own hide-on-scroll setting for the overlay layout.
        this.owner.overlayLayout.setHideOnContentScrollEnabled(this.owner.hideOnContentScroll);
        this.owner.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference customViewRef = this.customViewRef;
        return customViewRef != null ? (View) customViewRef.get() : null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, bound to this mode's context.
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.actionMode != this) {
            return;
        }
        MenuModel menu = this.menu;
        // Menu changes are batched between beginUpdate and endUpdate; the finally block makes sure
        // endUpdate runs even if the callback throws.
        menu.beginUpdate();

        try {
            this.callback.onCreateActionMode(this, menu);
        } finally {
            menu.endUpdate();
        }

    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.s0;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The string is resolved through the host's context resources, not this mode's context;
        // the same holds for setTitle(int).
        this.setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // Stores the hint in the inherited field as well as passing it to the view, so both stay
        // in step.
        this.titleOptionalHint = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        MultiTypeHolder callback = this.callback;
        if (callback != null) {
            // Rebuilds the menu through the callback; invalidate itself returns early if this mode
            // is no longer the host's current one.
            this.invalidate();
            MenuPresenter presenter = this.owner.contextView.d0;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }

        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        MultiTypeHolder callback = this.callback;
        // After finish the callback is null and selection reports false, meaning not handled.
        return callback != null ? ((MenuItemHandler) callback.primary).onActionItemClicked(this, menuItem) : false;

    }

}
