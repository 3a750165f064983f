/*
 * Runs bookmark add, delete, update and reorder operations off the main thread and keeps the
 * user's last chosen folder in static fields. The public methods wrap items in a list and hand
 * them to BookmarkActionAsyncTask, which optionally shows a loading indicator, calls
 * BrowserProviderUtils in the background, then hides the indicator, shows a toast after a
 * successful add and optionally finishes the activity. adjustUrl normalizes typed URLs,
 * getBookmarkCount counts rows with a COUNT query, and sendTiaraClickEvent logs bookmark clicks.
 */
package net.daum.android.daum.bookmark;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.bookmark.data.BookmarkItem;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.net.AppUrlCheckUtils;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

/**
 * Local Bookmark 관련하여 사용되는 유틸 함수 모음 클래스
 */
public final class BookmarkUtils {
    /**
     * Held only in memory for the process lifetime; a folder ID of 0 with a null title means no
     * folder is remembered.
     */
    private static long lastSelectedFolderId;
    private static String lastSelectedFolderTitle;

    /**
     * 마지막으로 선택된 폴더 ID 리턴
     *
     * @return 마지막으로 선택된 폴더 ID
     */
    public static long getLastSelectedFolderId() {
        return lastSelectedFolderId;
    }

    /**
     * 마지막으로 선택된 폴더 이름 리턴
     *
     * @return 마지막으로 선택된 폴더 이름
     */
    public static String getLastSelectedFolderTitle() {
        return lastSelectedFolderTitle;
    }

    /**
     * 마지막으로 선택한 폴더 ID와 폴더 이름 설정
     */
    public static void setLastSelectedFolder(long folderId, String folderTitle) {
        lastSelectedFolderId = folderId;
        lastSelectedFolderTitle = folderTitle;
    }

    /**
     * Clears only when the given folder is the remembered one, so removing some other folder
     * leaves the selection in place.
     */
    public static void clearLastSelectedFolder(long folderId) {
        if (lastSelectedFolderId == folderId) {
            clearLastSelectedFolder();
        }
    }

    public static void clearLastSelectedFolder() {
        lastSelectedFolderId = 0;
        lastSelectedFolderTitle = null;
    }

    public static String getDefaultFolderTitle(Context context) {
        return context.getString(R.string.bookmark);
    }

    /**
     * An add always shows the loading indicator.
     */
    public static void addBookmark(Activity activity, BookmarkItem item, boolean shouldFinishActivity) {
        final ArrayList<BookmarkItem> items = new ArrayList<>();
        items.add(item);
        new BookmarkActionAsyncTask(activity, items, BookmarkActionAsyncTask.ACTION_ADD, shouldFinishActivity, true)
            .execute();
    }

    public static void deleteBookmark(Activity activity, ArrayList<BookmarkItem> items) {
        deleteBookmark(activity, items, false);
    }

    public static void deleteBookmark(Activity activity, ArrayList<BookmarkItem> items, boolean shouldFinishActivity) {
        new BookmarkActionAsyncTask(activity, items, BookmarkActionAsyncTask.ACTION_DELETE, shouldFinishActivity, true)
            .execute();
    }

    public static void updateBookmark(Activity activity, BookmarkItem item, boolean showIndicator) {
        final ArrayList<BookmarkItem> items = new ArrayList<>();
        items.add(item);
        updateBookmark(activity, items, showIndicator);
    }

    public static void updateBookmark(Activity activity, BookmarkItem item, boolean shouldFinshActivity,
                                      boolean showIndicator) {
        final ArrayList<BookmarkItem> items = new ArrayList<>();
        items.add(item);
        updateBookmark(activity, items, shouldFinshActivity, showIndicator);
    }

    /**
     * Without a finish flag the activity stays open after the update.
     */
    public static void updateBookmark(Activity activity, ArrayList<BookmarkItem> items, boolean showIndicator) {
        updateBookmark(activity, items, false, showIndicator);
    }

    public static void updateBookmark(Activity activity, ArrayList<BookmarkItem> items, boolean shouldFinshActivity,
                                      boolean showIndicator) {
        new BookmarkActionAsyncTask(activity, items, BookmarkActionAsyncTask.ACTION_UPDATE, shouldFinshActivity,
            showIndicator).execute();
    }

    /**
     * The task reads only the first two items, so the list must hold at least two entries; no
     * indicator is shown and the activity is not finished.
     */
    public static void updateBookmarkPosition(Activity activity, ArrayList<BookmarkItem> items) {
        new BookmarkActionAsyncTask(activity, items,
            BookmarkActionAsyncTask.ACTION_POSITION_CHANGE, false, false).execute();
    }

    /**
     * Holds the activity weakly so a task that outlives its screen does not keep it in memory;
     * each stage re-reads the reference and skips UI work once it is gone or finishing.
     */
    private static class BookmarkActionAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private static final int ACTION_ADD = 0;
        private static final int ACTION_DELETE = 1;
        private static final int ACTION_UPDATE = 2;
        private static final int ACTION_POSITION_CHANGE = 3;

        private final WeakReference<Activity> activityReference;
        private final ArrayList<BookmarkItem> items;
        private final int action;
        private final boolean finish;
        private final boolean indicator;

        public BookmarkActionAsyncTask(Activity activity, ArrayList<BookmarkItem> items, int action, boolean finish,
                                       boolean indicator) {
            this.activityReference = new WeakReference<>(activity);
            this.items = items;
            this.action = action;
            this.finish = finish;
            this.indicator = indicator;
        }

        @Override
        protected void onPreExecute() {
            final Activity activity = activityReference.get();
            if (indicator && activity != null && !activity.isFinishing()) {
                LoadingIndicatorManager.getInstance().startLoadingIndicator(activity, null,
                        activity.getString(R.string.loading_indicator), false, null);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Because success starts true, a delete or an unknown action reports success whatever
            // the provider did.
            boolean success = true;

            final Activity activity = activityReference.get();
            // If the activity has already been collected, nothing is written and the task reports
            // failure.
            if (activity == null) {
                return false;
            }

            switch (action) {
                case ACTION_ADD:
                    // 결과는 마지막 항목의 성공 여부를 따른다
                    for (BookmarkItem item : items) {
                        final long id = BrowserProviderUtils.addBookmark(item);
                        // Writes the new row ID back into the caller's item, so the list passed in
                        // carries the inserted IDs after the task runs.
                        item.setId(id);

                        success = id > 0;
                    }
                    break;
                case ACTION_DELETE:
                    BrowserProviderUtils.deleteBookmarkItems(items);
                    break;
                case ACTION_UPDATE:
                    // As in the add loop, only the last item's result survives: a failure followed
                    // by a success reports success.
                    for (BookmarkItem item : items) {
                        success = BrowserProviderUtils.updateBookmark(item);
                    }
                    break;
                case ACTION_POSITION_CHANGE:
                    // Passes the first item's position, the second item's position and the first
                    // item's parent ID; with fewer than two items, get(1) throws.
                    success = BrowserProviderUtils.updateBookmarkPosition(items.get(0).getPosition(), items.get(1).getPosition(), items.get(0).getParentId());
                    break;
                default:
                    break;
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            final Activity activity = activityReference.get();
            // Mirrors the check in onPreExecute; if the activity started finishing in the
            // meantime, the indicator is not stopped here.
            if (indicator && activity != null && !activity.isFinishing()) {
                LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
            }

            // The toast needs only a live activity, not a non-finishing one, so it can still
            // appear while the activity closes.
            if (success && action == ACTION_ADD && activity != null) {
                Toast.makeText(activity, R.string.bookmark_added_msg, Toast.LENGTH_SHORT).show();
            }

            if (finish && activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static String adjustUrl(String url) {
        if (url == null || TextUtils.getTrimmedLength(url) <= 0) {
            return null;
        }

        url = url.trim();
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (AppUrlCheckUtils.isDaumCSUrl(url)) {
            return url;
        }

        URL newUrl = null;
        try {
            newUrl = new URL(url);
        } catch (MalformedURLException e) {
            LogUtils.error(null, e);
        }

        // Input that fails the web URL pattern is rejected even if java.net.URL accepted it.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            if (newUrl == null) {
                try {
                    newUrl = new URL("http://" + url);
                } catch (MalformedURLException e) {
                    LogUtils.error(null, e);
                }
            }
        } else {
            newUrl = null;
        }
        // Only http and https URLs survive this check; a parsed URL with any other scheme ends as
        // null.
        if (newUrl != null && !URLUtil.isNetworkUrl(newUrl.toString())) {
            newUrl = null;
        }

        if (newUrl == null) {
            return null;
        }

        if (TextUtils.getTrimmedLength(newUrl.getPath()) <= 0) {
            return newUrl.toString() + "/";
        } else {
            return newUrl.toString();
        }
    }

    /**
     * Counts the rows that match the builder's query. A null or empty cursor, or any of the caught
     * exceptions, leaves the result at 0, and the cursor is closed in every case.
     */
    public static int getBookmarkCount(BrowserProviderUtils.BookmarkQueryBuilder queryBuilder) {
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = BrowserProviderUtils.getBookmarksCursor(AppContextHolder.getContext(), new String[]{"COUNT(*) AS cnt"}, queryBuilder);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (SecurityException | IllegalArgumentException | NullPointerException | SQLiteException e) {
            LogUtils.error(null, e);
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return count;
    }

    /**
     * Sends a click log under the fixed MAIN and BOOKMARK section, with the event name as its
     * path.
     */
    public static void sendTiaraClickEvent(String eventName) {
        AppClickLog.Builder.create("MAIN", "BOOKMARK")
                .dpath(eventName)
                .send();
    }
}
