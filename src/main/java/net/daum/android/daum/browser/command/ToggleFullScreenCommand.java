/*
 * Puts the phone browser UI into full screen when the command id is the toolbar-hide id, and takes
 * it out for any other id. It skips super.execute and casts the controller's UI to PhoneUi.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.ui.PhoneUi;

public class ToggleFullScreenCommand extends BaseCommand {

    public ToggleFullScreenCommand(Integer commandId, Tab tab) {
        super(commandId, tab);
    }

    @Override
    public void execute(Object data) {
        PhoneUi phoneBrowserUi = (PhoneUi) ControllerManager.getInstance().getUi();
        phoneBrowserUi.setFullScreen(commandID == R.id.browser_toolbar_hide);
    }
}
