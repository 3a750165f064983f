/*
 * Opens the find-in-page dialog. Overlay tabs ask their OverlayActivity, which is the browser
 * view's context, to show it for the tab; other tabs go through the controller's UI. It returns
 * false only when the base check fails.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;

public class ShowFindDialogCommand extends BrowserCommand {

	public ShowFindDialogCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = true;
		
		if (!super.execute(param)) {
			return false;
		}

		if (tab.isOverlayBrowsing()) {
			OverlayActivity activity = (OverlayActivity) tab.getBrowserView().getContext();
			activity.showFindDialog(tab);
		} else {
			ControllerManager.getInstance().getUi().showFindDialog();
		}

		return result;
	}
	

}
