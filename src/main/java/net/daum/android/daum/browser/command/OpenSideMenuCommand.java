/*
 * Opens the side menu after the base command's execute runs, using the app-wide side-menu manager
 * singleton.
 */
package net.daum.android.daum.browser.command;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.sidemenu.SideMenuActionManager;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class OpenSideMenuCommand extends BaseCommand {

    public OpenSideMenuCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        
        // The keyboard is hidden first, using the browser view's window token, so it is gone
        // before the menu opens.
        InputManagerUtils.hideSoftKeyboard(tab.getBrowserView().getWindowToken());
        SideMenuActionManager.getInstance().openSideMenu(true);
    }
}
