/*
 * Reads up to four recent, often-visited pages from the browser history provider, only when
 * history saving is enabled, and turns each row into a FavoriteItem. createSingleForLoading wraps
 * emitFavorites in a stream, chains e(a_2.b) and f(4L), and returns it wrapped as m_2 for
 * DataSource, which caches and dispatches the result.
 */
package net.daum.android.daum.sidemenuv2.data

import aj.a_2

import android.database.Cursor
import android.database.sqlite.SQLiteException

import androidx.fragment.app.y0_2

import ii.h_2
import ii.m_2

import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.provider.BrowserContract
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.SharedPreferenceUtils

import ti.b_2
import ti.o_2

/**
 * 최근 히스토리 4개
 *
 * 3회 초과 방문한 URL 만 수집해서 방문일자 기준으로 최신순 정렬
 */
class FavoriteDataSource : DataSource<List<FavoriteItem>>() {

    override fun createSingleForLoading(): m_2<List<FavoriteItem>> {
        val source = b_2<FavoriteItem> { FavoriteDataSource.emitFavorites(it) }
            .e(a_2.b)
            .f(4L)
        y0_2.e1(16, "capacityHint")
        return o_2(source)
    }

    companion object {
        private fun emitFavorites(emitter: h_2<FavoriteItem>) {
            // With history saving off, no query runs and the emitter goes straight to a() with no
            // items.
            if (SharedPreferenceUtils.isBrowserHistorySave()) {
                val context = AppContextHolder.getContext()
                var c: Cursor? = null
                try {
                    // visits > 3 keeps pages visited at least four times; the LIMIT inside the
                    // sort-order string caps the rows at four, newest first.
                    c = context.contentResolver.query(
                        BrowserContract.History.CONTENT_URI,
                        BrowserProviderUtils.HISTORY_PROJECTION,
                        "visits > 3", null, "date DESC LIMIT 4"
                    )

                    if (c != null && c.count > 0 && c.moveToFirst()) {
                        do {
                            // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                            // column, which the catch below logs.
                            val id = c.getLong(
                                c.getColumnIndexOrThrow("_id")
                            )
                            val title = c.getString(
                                c.getColumnIndexOrThrow("title")
                            )
                            val url = c.getString(
                                c.getColumnIndexOrThrow("url")
                            )

                            emitter.f(FavoriteItem(id, title, url))
                        } while (c.moveToNext())
                    }
                } catch (e: SecurityException) {
                    // Errors are only logged; any items emitted before the failure stay emitted.
                    LogUtils.e(null, e)
                } catch (e: IllegalArgumentException) {
                    LogUtils.e(null, e)
                } catch (e: SQLiteException) {
                    LogUtils.e(null, e)
                } finally {
                    // The cursor is closed on every path, including after a caught exception.
                    c?.close()
                }
            }

            // Reached whether the query succeeded, failed or was skipped, so the stream ends the
            // same way in each case.
            emitter.a()
        }
    }

}
