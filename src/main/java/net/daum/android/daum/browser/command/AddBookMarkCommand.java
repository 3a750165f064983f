/*
 * Handles the two bookmark commands for the current tab. The add-bookmark command toggles: it
 * deletes an existing bookmark by URL asynchronously, or otherwise opens the bookmark editor. The
 * toolbar command always opens the editor, in update mode when the page is already bookmarked.
 * Tabs without a URL are skipped with a warning, after the base class has run.
 */
package net.daum.android.daum.browser.command;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.bookmark.DeleteBookmarkAsyncTask;
import net.daum.android.daum.browser.Tab;
import net.daum.android.framework.util.LogUtils;

public class AddBookMarkCommand extends BaseCommand {

    public AddBookMarkCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        if (TextUtils.isEmpty(tab.getUrl())) {
            LogUtils.warn("[AddBookMarkCommand]Invalid parameters");
            return;
        }
        Activity activity = (Activity)tab.getBrowserView().getContext();

        if (commandID == R.id.add_bookmark) {
            if( tab.isBookmarked() ){
                // Deletion runs asynchronously, keyed only by the tab's URL.
                new DeleteBookmarkAsyncTask(activity).execute(tab.getUrl());
            }else{
                if( tab.isHomeTab()){
                    // The home tab is saved under the URL from EnvironmentType.getDaumMobileTopUrl
                    // instead of its own URL, with the web view's title.
                    startBookmarkAddActivity(activity, EnvironmentType.getDaumMobileTopUrl(), tab.getWebView().getTitle(), false);
                }else{
                    startBookmarkAddActivity(activity, tab.getUrl(), tab.getWebView().getTitle(), false);
                }
            }
        } else if (commandID == R.id.browser_toolbar_bookmark) {
            if(tab.isBookmarked() ){
                startBookmarkAddActivity(activity, tab.getUrl(), tab.getWebView().getTitle(), true);
            }else{
                startBookmarkAddActivity(activity, tab.getUrl(), tab.getWebView().getTitle(), false);
            }
        }
    }

    private static void startBookmarkAddActivity( Activity activity, String url, String title, boolean update ) {
        try {
            Intent intent = new Intent("net.daum.android.daum.BOOKMARK_ADD");
            // Restricting the package limits resolution of this action to activities in this
            // application.
            intent.setPackage(activity.getPackageName());
            // These flags reuse an existing editor instance instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            if( update ){
                // Mode 1 asks the editor to update an existing bookmark; mode 0 adds a new one.
                intent.putExtra("mode", 1);
            }else{
                intent.putExtra("mode", 0);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }
}
