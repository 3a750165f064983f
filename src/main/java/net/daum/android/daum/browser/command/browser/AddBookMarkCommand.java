/*
 * Adds, removes or edits a bookmark for the tab's page once BrowserCommand's checks pass. The home
 * tab uses the mobile top URL and other tabs use their own URL. An empty URL only logs a warning
 * and returns false.
 */
package net.daum.android.daum.browser.command.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.bookmark.DeleteBookmarkAsyncTask;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.framework.util.LogUtils;

public class AddBookMarkCommand extends BrowserCommand {
    public AddBookMarkCommand(Integer commandID,Tab tab) {
        super(commandID,tab);

    }
    public boolean execute(Object object){
        boolean isSuccess=false;
        if(super.execute(object)) {
            final Activity activity = (Activity) tab.getBrowserView().getContext();
            final String url= tab.isHomeTab() ? EnvironmentType.getDaumMobileTopUrl():tab.getUrl();
            final String title=tab.getBrowserView().getTitle();
            boolean isBookmarked = tab.isBookmarked();
            if (TextUtils.isEmpty(url))
                LogUtils.warn("[AddBookMarkCommand]Invalid parameters");
            else {
                // The add_bookmark item toggles: a bookmarked page is deleted by a background
                // task, and any other page opens the add screen.
                if (commandID == R.id.add_bookmark) {
                    if (isBookmarked)
                        new DeleteBookmarkAsyncTask(activity).execute(new String[]{url});
                    else
                        startBookmarkAddActivity(activity, url, title, false);
                } else if (commandID == R.id.browser_toolbar_bookmark) {
                    // The toolbar button always opens the add screen, in edit mode when the page
                    // is already bookmarked.
                    startBookmarkAddActivity(activity, url, title, isBookmarked);
                }
                // This is true for any non-empty URL, even when commandID matches neither branch.
                isSuccess = true;
            }
        }
        return isSuccess;
    }
    /**
     * Starts the app's own BOOKMARK_ADD screen, passing mode 1 for edit and 0 for add. The flags
     * reuse a running instance instead of stacking a new one, and a missing activity is only
     * logged.
     */
    private static void startBookmarkAddActivity(Activity activity, String url, String title, boolean isEdit) {
        try {
            final Intent intent = new Intent("net.daum.android.daum.BOOKMARK_ADD");
            intent.setPackage(activity.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            if (isEdit)
                intent.putExtra("mode", 1);
            else
                intent.putExtra("mode", 0);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }
}
