/*
 * Starts SearchActivity from the tab's activity, which must be an Activity, passing that
 * activity's intent. FLAG_ACTIVITY_FORWARD_RESULT hands any pending result target on to the search
 * screen.
 */
package net.daum.android.daum.browser.command;

import android.app.Activity;
import android.content.Intent;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.search.SearchActivity;

public class OpenSearchUiCommand extends BaseCommand {
    public OpenSearchUiCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }
    @Override
    public void execute(Object param) {
        super.execute(param);
        Activity activity = (Activity)tab.getBrowserView().getContext();
        SearchActivity.startActivity(activity, activity.getIntent(), null, null, null, Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }
}
