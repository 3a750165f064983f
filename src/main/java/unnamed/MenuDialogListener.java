/*
 * Connects a dialog showing a menu to that menu and its presenter. Item clicks go to the menu
 * through the presenter's adapter, and dismissal tells the presenter the menu closed. Menu or back
 * key presses close the menu on release, and menu close callbacks dismiss the dialog. dialog, menu
 * and presenter must be set before the dialog delivers events, since onClick, onDismiss and onKey
 * use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, dxb {
    public ik dialog;
    public lfg menu;
    public c7b presenter;

    @Override
    public final void b(ewb closedMenu, boolean allClosing) {
        // Dismisses when everything is closing or when the closed menu is this one; another menu
        // closing alone leaves the dialog open.
        if (allClosing || closedMenu == this.menu) {
            a30 alertDialog = this.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    @Override
    public final boolean k(ewb subMenu) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ewb menu = this.menu;
        c7b menuPresenter = this.presenter;
        // The adapter is built on the first click and cached on the presenter for later clicks.
        if (menuPresenter.e0 == null) {
            menuPresenter.e0 = new b7b(menuPresenter);
        }
        menu.q(menuPresenter.e0.getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.presenter.b(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        ewb menu = this.menu;
        // 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK.
        if (i == 82 || i == 4) {
            // A first, non-repeated ACTION_DOWN starts tracking and is consumed, so the release
            // can later be matched to it.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(event)) {
                            menu.c(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, and menu or back presses that aren't tracked or have no dispatcher state, go
        // to the menu's shortcut handling.
        return menu.performShortcut(i, event, 0);
    }
}
