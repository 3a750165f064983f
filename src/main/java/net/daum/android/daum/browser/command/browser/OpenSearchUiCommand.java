/*
 * Launches the search screen from the browser's activity. The search screen is given the
 * activity's own intent and the forward-result flag.
 */
package net.daum.android.daum.browser.command.browser;

import android.app.Activity;
import android.content.Intent;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.search.SearchActivity;

public class OpenSearchUiCommand extends BrowserCommand {
    public OpenSearchUiCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }

        // The browser view's context must be an Activity for this cast and for getIntent.
        Activity activity = (Activity) tab.getBrowserView().getContext();
        SearchActivity.startActivity(activity, activity.getIntent(), null, null, null,
                Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        return true;
    }
}
