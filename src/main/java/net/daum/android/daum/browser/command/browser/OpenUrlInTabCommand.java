/*
 * Loads the String param as a URL in the current tab, unless the view's own WebViewClient claims
 * it.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;

public class OpenUrlInTabCommand extends BrowserCommand {
	
	public OpenUrlInTabCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = true;
		
		if (!super.execute(param)) {
			return false;
		}
		
		// A true return from shouldOverrideUrlLoading means the client has handled the URL itself,
		// so nothing is loaded here.
		if (!tab.getBrowserView().getWebViewClient_2().shouldOverrideUrlLoading(tab.getBrowserView(), (String) param)) {
			tab.getBrowserView().loadRequest((String) param, null);
		}
		
		return result;
	}
}
