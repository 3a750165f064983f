/*
 * Runs the hosting Activity's normal back handling after the base checks, which requires the
 * BrowserView's context to be an Activity.
 */
package net.daum.android.daum.browser.command;

import android.app.Activity;

import net.daum.android.daum.browser.Tab;

public class BackwardCommand extends BaseCommand {

    public BackwardCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        Activity activity = (Activity)tab.getBrowserView().getContext();
        activity.onBackPressed();
    }

}
