/*
 * Passes a forward-navigation request to the shared ControllerManager and reports it handled. Any
 * navigation logic lives in that controller.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;

public class ForwardCommand extends BrowserCommand {
    public ForwardCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        // Returns false without navigating when the base check fails.
        if (!super.execute(param)) {
            return false;
        }

        ControllerManager.getInstance().onForwardCommandPressed();

        return true;
    }
}
