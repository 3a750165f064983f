/*
 * Reselects TabManager's current tab through ControllerManager and ignores this command's own tab.
 * Nothing happens when there is no current tab.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.controller.TabManager;

public class OpenPreviousTabCommand extends BaseCommand {
    public OpenPreviousTabCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        Tab currentTab = TabManager.getInstance().getCurrentTab();
        if (currentTab != null) {
            ControllerManager.getInstance().setSelectedTab(currentTab);
        }
    }
}
