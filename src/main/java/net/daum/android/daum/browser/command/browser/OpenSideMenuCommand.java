/*
 * Hides the soft keyboard and then asks the shared SideMenuActionManager to open the side menu.
 */
package net.daum.android.daum.browser.command.browser;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.sidemenu.SideMenuActionManager;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class OpenSideMenuCommand extends BrowserCommand {
    public OpenSideMenuCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }

        // The keyboard is hidden through the browser view's window token before the menu opens, so
        // it does not stay over the menu.
        InputManagerUtils.hideSoftKeyboard(tab.getBrowserView().getWindowToken());
        SideMenuActionManager.getInstance().openSideMenu(true);
        return true;
    }
}
