/*
 * Builds the browser options menu and shows it as a popup anchored to the View passed as param.
 * execute wraps a GeckoMenu in a MenuPanel, lets ControllerManager fill and prepare it, registers
 * the popup with the UI, then shows it. This command is the menu's callback and presenter, so item
 * selections go to ControllerManager together with this tab. The dismiss listener unhooks and
 * clears everything and unregisters the popup, so each execute starts from fresh objects.
 */
package net.daum.android.daum.browser.command;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.ui.PhoneUi;
import net.daum.android.framework.util.UiUtils;
import net.daum.android.framework.view.menu.GeckoMenu;
import net.daum.android.framework.view.menu.MenuPanel;
import net.daum.android.framework.view.menu.MenuPopup;

public class OpenOptionsMenuCommand extends BaseCommand implements GeckoMenu.Callback, GeckoMenu.MenuPresenter {

    // The menu panel
    private MenuPanel mMenuPanel;
    /**
     * These fields are set in execute and reset to null when the popup is dismissed.
     */
    private GeckoMenu gMenu;
    private MenuPopup mMenuPopup;
    public OpenOptionsMenuCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);

        // param must be the anchor View. Any other type throws ClassCastException.
        View anchor = (View)param;
        Activity activity = (Activity)tab.getBrowserView().getContext();
        mMenuPanel = new MenuPanel(activity, null);
        gMenu = new GeckoMenu(activity, null);
        // Item selections and close requests from the menu now come back to this command.
        gMenu.setCallback(this);
        gMenu.setMenuPresenter(this);

        mMenuPanel.addView(gMenu);
        // Items are added here, before onPrepareOptionsMenu below can adjust them.
        ControllerManager.getInstance().onCreateOptionsMenu(gMenu);

        mMenuPopup = new MenuPopup(activity);
        mMenuPopup.setPanelView(mMenuPanel);

        // Registered before the popup is shown, so every dismissal runs the cleanup.
        mMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Detaching the callback and presenter drops the menu's references to this
                // command. The nulled fields make a later closeMenu call do nothing.
                gMenu.setCallback(null);
                gMenu.setMenuPresenter(null);
                gMenu.setActionItemBarPresenter(null);
                gMenu.clear();
                mMenuPanel.removeAllViews();
                gMenu = null;
                mMenuPanel = null;
                mMenuPopup = null;

                ControllerManager.getInstance().getUi().setMenuPopup(null);
            }
        });

        // When prepare returns false, execute stops before the popup is registered or shown. The
        // objects built so far are simply dropped, and the dismiss listener never runs.
        boolean mPrepared = ControllerManager.getInstance().onPrepareOptionsMenu(gMenu);
        if (!mPrepared)
            return;
        ControllerManager.getInstance().getUi().setMenuPopup(mMenuPopup);
        // On phones the UI is cast to PhoneUi, and any open find dialog is closed before the menu
        // appears.
        if(!UiUtils.isTablet(activity)){
            PhoneUi phoneUi = (PhoneUi)ControllerManager.getInstance().getUi();
            phoneUi.dismissFindDialogIfVisible();
        }
        if (tab.isOverlayBrowsing()) {
            // Overlay browsing shows the popup with a separate background drawable.
            mMenuPopup.showAsDropDown(anchor, R.drawable.overlay_browser_menu_bg);
        } else {
            mMenuPopup.showAsDropDown(anchor);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem aItem) {
        // The tab is the one this command was created with. The return value tells the menu
        // whether the item was handled.
        return ControllerManager.getInstance().onMenuItemSelected(aItem, tab);
    }

    /**
     * Opening is driven by execute, so this presenter hook and showMenu do nothing.
     */
    @Override
    public void openMenu() {
    }

    @Override
    public void showMenu(View menu) {
    }

    /**
     * Dismisses only a popup that is still showing, which in turn runs the cleanup listener. A
     * second call then finds mMenuPopup null and does nothing.
     */
    @Override
    public void closeMenu() {
        if (mMenuPopup != null && mMenuPopup.isShowing()) {
            mMenuPopup.dismiss();
        }
    }
}
