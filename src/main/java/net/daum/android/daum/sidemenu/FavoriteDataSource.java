/*
 * Loads the side menu's shortcut list on the io scheduler. When browser history saving is on, it
 * queries the history provider for the four latest entries with more than three visits and emits
 * each as a HISTORY item. It then always emits a fixed SITEMAP item and collects the items into a
 * list of at most five. Security, argument and SQLite errors from the query are logged, keeping
 * the rows already emitted. Other throwables reach the subscriber as an error.
 */
package net.daum.android.daum.sidemenu;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.provider.BrowserContract;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;

public class FavoriteDataSource extends DataSource<List<FavoriteItem>> {

    @Override
    protected Single<List<FavoriteItem>> createSingleForLoading() {
        return Observable.create(emitter -> {
            try {
                boolean historyEnabled = SharedPreferenceUtils.isBrowserHistorySave();
                // With history saving off, the list holds only the sitemap item.
                if (historyEnabled) {
                    Cursor cursor = null;
                    try {
                        // The LIMIT rides inside the sort-order string. Four history rows plus the
                        // sitemap item make five, which matches take(5).
                        cursor = AppContextHolder.getContext().getContentResolver().query(
                                BrowserContract.History.CONTENT_URI,
                                BrowserProviderUtils.HISTORY_PROJECTION,
                                "visits > 3",
                                null, "date DESC LIMIT 4");
                        if (cursor != null) {
                            // The count check skips iteration for an empty cursor.
                            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                do {
                                    FavoriteItem item = new FavoriteItem();
                                    // getColumnIndexOrThrow throws IllegalArgumentException for a
                                    // missing column, which the catch below logs.
                                    item.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                    item.type = FavoriteItem.Type.HISTORY;
                                    item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                                    item.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                                    emitter.onNext(item);
                                } while (cursor.moveToNext());
                            }
                        }
                    } catch (SecurityException e) {
                        LogUtils.error(null, e);
                    } catch (IllegalArgumentException e) {
                        LogUtils.error(null, e);
                    } catch (SQLiteException e) {
                        LogUtils.error(null, e);
                    } finally {
                        // The cursor is closed on every path, including after a caught exception.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                FavoriteItem item = new FavoriteItem();
                // The id -1 and the SITEMAP type mark this as the non-history entry; it has no
                // URL.
                item.id = -1L;
                item.type = FavoriteItem.Type.SITEMAP;
                item.title = "사이트이동";
                emitter.onNext(item);
                // Completion lets toList emit; without it the Single would never deliver.
                emitter.onComplete();
            } catch (Throwable throwable) {
                // rethrow lets a checked throwable leave the lambda; Observable.create catches it
                // and signals onError.
                throw rethrow(throwable);
            }
        }).subscribeOn(Schedulers.io())
                .take(5)
                .toList();

    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
