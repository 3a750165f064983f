/*
 * Back-navigation command: once BrowserCommand's checks pass, it treats the BrowserView's Context
 * as the hosting Activity, calls its onBackPressed and returns true.
 */
package net.daum.android.daum.browser.command.browser;

import android.app.Activity;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;

public class BackwardCommand extends BrowserCommand {
    public BackwardCommand(Integer commandID,Tab tab) {
        super(commandID,tab);
    }
    public boolean execute(Object object){
        boolean isSuccess=false;
        if (super.execute(object)) {
            final Activity activity = (Activity) tab.getBrowserView().getContext();
            activity.onBackPressed();
            isSuccess=true;
        }
        return isSuccess;
    }


}
