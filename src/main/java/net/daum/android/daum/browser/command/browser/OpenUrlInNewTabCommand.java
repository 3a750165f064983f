/*
 * Opens a new tab. The add_tab command opens an empty tab, keeping private mode if the current tab
 * has it. Any other ID treats the String param as a URL and opens it in an overlay activity for
 * overlay tabs, or in a new tab otherwise.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.controller.TabManager;

public class OpenUrlInNewTabCommand extends BrowserCommand {
	
	public OpenUrlInNewTabCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = false;
		
		// Unlike the other commands, this one skips the base execute check, and both branches
		// return true.
		if (commandID == R.id.add_tab) {
			ControllerManager.getInstance().openNewTab(tab != null && tab.isPrivateBrowsing());
			result = true;
		} else {
			
			if (tab.isOverlayBrowsing()) {
				OverlayActivity.startActivity(tab.getBrowserView().getContext(), (String) param, tab.isPrivateBrowsing(), true);
			} else {
				ControllerManager.getInstance().openUrlInNewTab(
						TabManager.getInstance().getTabFromView(tab.getBrowserView()),
						(String) param,
						tab.getUrl(),
						tab.isPrivateBrowsing());
			}
			
			result = true;
		}
		
		return result;
	}
	

}
