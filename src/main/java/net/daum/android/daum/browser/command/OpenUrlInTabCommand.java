/*
 * Loads the URL given as the parameter in the current tab.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;

public class OpenUrlInTabCommand extends BaseCommand {

    public OpenUrlInTabCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);

        // The web view client is asked first, and loadRequest runs only when the client does not
        // override the URL. This way a URL the client handles itself is not loaded a second time.
        if (!tab.getBrowserView().getWebViewClient().shouldOverrideUrlLoading(tab.getWebView(), (String) param)) {
            tab.getBrowserView().loadRequest((String) param, null);
        }
    }

}
