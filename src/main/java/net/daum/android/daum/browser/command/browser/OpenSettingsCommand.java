/*
 * Starts the settings preference activity from the activity that hosts the tab's browser view.
 */
package net.daum.android.daum.browser.command.browser;

import android.app.Activity;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.setting.SettingPreferenceActivity;
import net.daum.android.daum.util.ActivityUtils;

public class OpenSettingsCommand extends BrowserCommand {
    public OpenSettingsCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }

        // The browser view's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) tab.getBrowserView().getContext();
        ActivityUtils.startActivityByClassName(activity, SettingPreferenceActivity.class, null);

        return true;
    }
}
