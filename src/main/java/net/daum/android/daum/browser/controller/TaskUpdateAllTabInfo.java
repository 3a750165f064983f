/*
 * Records a page visit in browser history when history saving is enabled and the URL is non-empty.
 * On the io scheduler it calls BrowserProviderUtils.updateVisitedHistory and then looks up a
 * history row for the URL. If that row's stored URL equals the given one exactly, it rewrites the
 * row's title and raises its visit count by one. Any exception goes to the observer's onError, and
 * the cursor is closed in every case.
 */
package net.daum.android.daum.browser.controller;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.schedulers.Schedulers;

import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.io.CloseableUtils;

public class TaskUpdateAllTabInfo {
    public static void run(final String url, final String title) {

        final Context context = AppContextHolder.getContext();

        // Both checks run on the calling thread, so when saving is off or the URL is empty,
        // nothing is scheduled.
        if(SharedPreferenceUtils.isBrowserHistorySave() && !TextUtils.isEmpty(url)) {
            // unsafeCreate hands the raw observer over, so this block signals completion in the
            // try and reports failures from the catch itself.
            Completable.unsafeCreate(new CompletableSource() {
                @Override
                public void subscribe(CompletableObserver observer) {
                    Cursor cursor = null;
                    try {
                        ContentResolver resolver = context.getContentResolver();
                        BrowserProviderUtils.updateVisitedHistory(resolver, url, title);

                        cursor = BrowserProviderUtils.getVisitedHistoryLike(resolver, url);
                        if (cursor != null && cursor.moveToFirst()) {
                            // columns: 0 = id, 2 = visits, 3 = url
                            String cUrl = cursor.getString(3);
                            // Only the first row of the lookup is checked, and it is changed only
                            // on an exact URL match, so a row for any other URL is left unchanged.
                            if (cUrl != null && cUrl.equals(url)) {

                                ContentValues values = new ContentValues();

                                // An empty or null title falls back to the URL, so this update
                                // never writes a blank title.
                                if (TextUtils.isEmpty(title)) {
                                    values.put("title", url);
                                } else {
                                    values.put("title", title);
                                }

                                // The count read from column 2 is bumped by one, so 4 stored
                                // visits become 5.
                                values.put("visits", cursor.getInt(2) + 1);

                                int cId = cursor.getInt(0);
                                // The row id is appended to the history URI, so only that single
                                // row is updated.
                                resolver.update(ContentUris.withAppendedId(BrowserContract.History.CONTENT_URI, cId), values, null, null);
                            }
                        }
                        observer.onComplete();
                    } catch (Exception e) {
                        observer.onError(e);
                    } finally {
                        CloseableUtils.closeQuietly(cursor);
                    }

                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }


    }
}
