/*
 * Loads one fixed mobile site page into the tab's browser view once the base command check passes.
 * It returns true after starting the load, or false when the base check fails.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.ui.view.BrowserView;

public class OpenSiteDaumCommand extends BrowserCommand {

	public OpenSiteDaumCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = true;
		
		super.execute(param);
		if (!super.execute(param)) {
			return false;
		}
		
		BrowserView browserView = tab.getBrowserView();
		String url = "http://m.daum.net/site.daum?nil_top=site&nil_src=androidapp";
		browserView.loadRequest(url, null);
		
		return result;
	}
}
