/*
 * Opens the settings screen. After the base command's execute runs, it starts the settings
 * activity from the tab's host activity with no extras.
 */
package net.daum.android.daum.browser.command;

import android.app.Activity;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.setting.SettingPreferenceActivity;
import net.daum.android.daum.util.ActivityUtils;

public class OpenSettingsCommand extends BaseCommand {

    public OpenSettingsCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        
        // The browser view's context must be an Activity; any other context type makes this cast
        // throw ClassCastException.
        Activity activity = (Activity) tab.getBrowserView().getContext();
        ActivityUtils.startActivityByClassName(activity, SettingPreferenceActivity.class, null);
    }
}
