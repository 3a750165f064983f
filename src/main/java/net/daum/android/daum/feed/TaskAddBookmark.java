/*
 * Builds a Single that saves a title and URL as a bookmark. It first looks for an existing
 * bookmark row with the same URL: rows of the sync user when sync is available, otherwise rows
 * with no user. It then updates that row or inserts a new one. The query and write run on the io
 * scheduler, and the Result is delivered on the Android main thread. The Result echoes the inputs
 * and reports whether the write succeeded and whether a matching row already existed.
 */
package net.daum.android.daum.feed;

import android.content.Context;
import android.database.Cursor;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.daum.android.daum.bookmark.BookmarkUtils;
import net.daum.android.daum.bookmark.data.BookmarkItem;
import net.daum.android.daum.bookmark.sync.SyncManager;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;

public class TaskAddBookmark {

    /**
     * Fields are filled only inside createSingle's subscribe; for a blank URL success and
     * duplicated stay false.
     */
    public static class Result {

        private String title;

        private String url;

        private boolean success;

        private boolean duplicated;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean isDuplicated() {
            return duplicated;
        }

    }

    public static Single<Result> createSingle(final String title, final String url) {
        final Context context = AppContextHolder.getContext();

        // Each subscription runs the lookup and write again, so subscribing twice writes twice.
        return Single.unsafeCreate(new SingleSource<Result>() {

            @Override
            public void subscribe(SingleObserver<? super Result> observer) {

                Result result = new Result();
                result.title = title;
                result.url = url;

                // A null or blank URL completes normally with success false and never touches the
                // provider.
                if (url == null || url.trim().isEmpty()) {
                    observer.onSuccess(result);
                    return;
                }


                String selection;
                String[] selectionArgs;
                // With sync the lookup matches url and daum_id equal to the sync user id; without
                // it only rows whose daum_id is NULL match, so a signed-in user's bookmarks and
                // local ones never count as each other's duplicates. The lookup binds the URL as
                // given, while the saved item holds the BookmarkUtils.adjustUrl form.
                if (SyncManager.isSyncAvailable()) {
                    String syncUserId = SyncManager.getSyncUserId();
                    selection = String.format("%s=? AND %s=?", "url", "daum_id");
                    selectionArgs = new String[]{url, syncUserId};
                } else {
                    selection = String.format("%s=? AND %s IS NULL", "url", "daum_id");
                    selectionArgs = new String[]{url};
                }


                BookmarkItem item = new BookmarkItem();
                item.setTitle(title);
                item.setUrl(BookmarkUtils.adjustUrl(url));
                item.setCreateTime(System.currentTimeMillis());

                Cursor cursor = null;

                try {

                    cursor = context.getContentResolver().query(
                            BrowserContract.Bookmarks.CONTENT_URI,
                            BrowserProviderUtils.BOOKMARK_PROJECTION, selection, selectionArgs, null);

                    // A match means a duplicate: the row's parent id (column 8) and id (column 0)
                    // are copied into item so updateBookmark rewrites that row with the new title,
                    // URL and time instead of adding a second row.
                    if (cursor != null && cursor.moveToFirst()) {

                        result.duplicated = true;

                        // projection columns: 8 = parent id, 0 = id
                        item.setParentId(cursor.getLong(8));
                        item.setId(cursor.getLong(0));
                        result.success = BrowserProviderUtils.updateBookmark(item);


                    } else {

                        // New bookmarks go under parent id 0, and a returned id above 0 counts as
                        // success.
                        item.setParentId(0L);
                        result.success = BrowserProviderUtils.addBookmark(item) > 0L;

                    }

                    observer.onSuccess(result);

                } catch (Exception e) {

                    // Any exception from the query or the write goes to onError, and onSuccess is
                    // then not called.
                    observer.onError(e);

                } finally {

                    // Runs on every path; cursor is still null if the query itself threw.
                    CloseableUtils.closeQuietly(cursor);

                }

            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
