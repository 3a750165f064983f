/*
 * Opens the text-size adjustment UI for a tab after logging the options-menu click. Overlay tabs
 * use a popover from their hosting activity; other tabs use the view from the shared controller's
 * UI.
 */
package net.daum.android.daum.browser.command.browser;

import android.content.Context;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class ChangeTextSizeCommand extends BrowserCommand {
    public ChangeTextSizeCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        // When the base check fails, nothing is logged or opened and false is returned.
        if (!super.execute(param)) {
            return false;
        }

        // The click is logged before the branch, so both the overlay and normal paths record it.
        TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more font_size");

        boolean isOverayBrowsing = tab.isOverlayBrowsing();
        // In overlay mode this context is cast to OverlayActivity, so an overlay tab hosted by any
        // other context throws ClassCastException.
        Context context = tab.getBrowserView().getContext();
        if (isOverayBrowsing) {
            ((OverlayActivity) context).presentTextAdjustPopover();
        } else {
            ControllerManager.getInstance().getUi().openTextAdjustView();
        }

        return true;
    }
}
