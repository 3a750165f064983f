/*
 * Loads a fixed mobile page into the current tab's browser view with no extra request data, after
 * the base command's execute runs.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;

public class OpenSiteDaumCommand extends BaseCommand {
    public OpenSiteDaumCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);

        String siteDaumUrl = "http://m.daum.net/site.daum?nil_top=site&nil_src=androidapp";
        tab.getBrowserView().loadRequest(siteDaumUrl, null);
    }
}
