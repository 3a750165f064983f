/*
 * Scrolls the current page to its top-left corner by running window.scrollTo(0,0) through the
 * compatibility JavaScript helper, after the base command's execute runs.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.WebViewUtils;

public class ScrollTopCommand extends BaseCommand {

    public ScrollTopCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        
        WebViewUtils.evaluateJavascriptCompat(tab.getWebView(), "javascript:window.scrollTo(0,0);");
    }
}
