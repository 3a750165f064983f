/*
 * Opens a new tab in one of three ways, chosen by command ID and tab state. The add-tab command
 * opens an empty tab. Otherwise, an overlay activity opens when the tab is in overlay browsing,
 * and in all other cases a new tab is seeded from the current one.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.activity.OverlayActivity;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.controller.TabManager;

public class OpenUrlInNewTabCommand extends BaseCommand {

    public OpenUrlInNewTabCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        
        if (commandID == R.id.add_tab) {
            // A null tab is treated as normal browsing, so the add-tab path works without a source
            // tab. The other two paths read the tab directly.
            boolean isPrivateMode = tab != null && tab.isPrivateBrowsing();
            ControllerManager.getInstance().openNewTab(isPrivateMode);
        } else {
            if (tab.isOverlayBrowsing()) {
                OverlayActivity.startActivity(tab.getBrowserView().getContext(), (String) param, tab.isPrivateBrowsing(), true);
            } else {
                // param must be the URL string. The source tab is looked up from the web view
                // through the TabManager singleton, and the current URL and private flag are
                // passed along.
                Tab fromTab = TabManager.getInstance().getTabFromView(tab.getWebView());
                ControllerManager.getInstance().openUrlInNewTab(fromTab, (String) param, tab.getUrl(), tab.isPrivateBrowsing());
            }
        }
    }

}
