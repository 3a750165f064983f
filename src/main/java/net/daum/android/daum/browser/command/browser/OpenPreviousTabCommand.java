/*
 * Selects the tab that TabManager reports as current, through the shared ControllerManager. The
 * command's own tab is not used for the selection.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.controller.TabManager;

public class OpenPreviousTabCommand extends BrowserCommand{
    public OpenPreviousTabCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if(!super.execute(param)){
            return false;
        }
        
        // This local tab shadows the inherited field, so the selection uses TabManager's current
        // tab.
        Tab tab = TabManager.getInstance().getCurrentTab();
        // With no current tab, nothing is selected and false is returned.
        if (tab == null) {
            return false;
        }
        ControllerManager.getInstance().setSelectedTab(tab);
        
        return true;
    }
}
