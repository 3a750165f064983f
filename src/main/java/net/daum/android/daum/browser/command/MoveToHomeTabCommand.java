/*
 * Leaves the current page for the Daum home. The tab's back-to-home flag is cleared first.
 * Overlay-browsing tabs launch the home activity, and normal tabs open the home tab through
 * ControllerManager with the current URL as referer and history back enabled.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.HomeTabParams;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.util.ActivityUtils;

public class MoveToHomeTabCommand extends BaseCommand {

    public MoveToHomeTabCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        // The flag is reset before either navigation path runs.
        if (tab.isBackToHome()) {
            tab.setBackToHome(false);
        }
        if (tab.isOverlayBrowsing()) {
            ActivityUtils.startHomeActivity(tab.getBrowserView().getContext(), false, false);
        } else {
            ControllerManager.getInstance().openHomePageTab(new HomeTabParams().referer(tab.getUrl()).historyBack(true));
        }
    }
}
