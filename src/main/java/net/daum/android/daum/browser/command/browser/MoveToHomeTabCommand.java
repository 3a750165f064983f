/*
 * Takes the user to the home page. Overlay tabs start the home activity; other tabs open the home
 * tab through the controller with this tab's URL as referer.
 */
package net.daum.android.daum.browser.command.browser;

import android.content.Context;

import net.daum.android.daum.HomeTabParams;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.util.ActivityUtils;

public class MoveToHomeTabCommand extends BrowserCommand {
    public MoveToHomeTabCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }

        // Clears the back-to-home flag before leaving, so it does not stay set on this tab after
        // the home move.
        if (tab.isBackToHome()) {
            tab.setBackToHome(false);
        }

        if (tab.isOverlayBrowsing()) {
            Context context = tab.getBrowserView().getContext();
            // Overlay browsing has no home tab in the same UI, so it launches the home activity
            // from the browser view's context.
            ActivityUtils.startHomeActivity(context, false, false);
        } else {
            ControllerManager.getInstance().
                    openHomePageTab(new HomeTabParams().referer(tab.getUrl()).historyBack(true));
        }

        return true;
    }
}
