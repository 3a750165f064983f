/*
 * Scrolls the tab's page back to the top by running window.scrollTo(0,0) in its browser view. It
 * returns false only when the base check fails.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.command.base.BrowserCommand;

public class ScrollTopCommand extends BrowserCommand {

	public ScrollTopCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = true;
		
		if (!super.execute(param)) {
			return false;
		}
		WebViewUtils.evaluateJavascriptCompat(tab.getBrowserView(), "javascript:window.scrollTo(0,0);");
		return result;
	}
}
