/*
 * Turns the browser's full-screen mode on or off through the controller's UI. That UI must be a
 * PhoneUi for the cast to succeed.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.ui.PhoneUi;

public class ToggleFullScreenCommand extends BrowserCommand {

	public ToggleFullScreenCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = false;
		
		if (!super.execute(param)) {
			return false;
		}

		PhoneUi phoneBrowserUi = (PhoneUi) ControllerManager.getInstance().getUi();
		// Only browser_toolbar_hide enables full screen; any other command ID disables it.
		boolean enable = commandID == R.id.browser_toolbar_hide;
		phoneBrowserUi.setFullScreen(enable);
		result = true;
		
		return result;
	}
}
