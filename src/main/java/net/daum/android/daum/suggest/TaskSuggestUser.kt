/*
 * Feeds keyword suggestions from the user's own search history. Keywords that contain the query
 * are read from the content provider, newest first, on the io scheduler. Each row becomes a
 * SuggestItem with type 1, and at most takeCount items are passed on.
 */
package net.daum.android.daum.suggest

import android.database.Cursor
import android.text.TextUtils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.provider.SearchHistoryContract
import net.daum.android.daum.util.SearchHistoryProviderUtils
import net.daum.android.daum.util.ext.closeQuietly

/**
 * 유저 히스토리 자동완성 Task
 */
class TaskSuggestUser : TaskSuggest() {

	override fun createObservable(query: String, takeCount: Int): Observable<SuggestItem> {
		val context = AppContextHolder.getContext()
		return Observable
			.unsafeCreate<Cursor> { emitter ->
				if (!TextUtils.isEmpty(query)) {
					var cursor: Cursor? = null
					try {
						cursor = context.contentResolver.query(
							SearchHistoryContract.HistoryKeyword.CONTENT_URI,
							SearchHistoryProviderUtils.HISTORY_KEYWORD_PROJECTION,
							"keyword LIKE '%%" + escape(query) + "%%'",
							null,
							"timestamp DESC"
						)
						if (cursor != null) {
							while (cursor.moveToNext()) {
								// The same cursor is emitted for each row; map reads it at once on
								// this thread, before the next moveToNext.
								emitter.onNext(cursor)
							}
						}
						emitter.onComplete()
					} catch (e: Exception) {
						emitter.onError(e)
					} finally {
						// The cursor is closed after completion and after an error alike.
						cursor.closeQuietly()
					}
				} else {
					emitter.onComplete()
				}
			}
			.subscribeOn(Schedulers.io())
			.serialize()
			.map { cursor ->
				SearchHistoryProviderUtils.getSuggestItemFromCursor(cursor).apply {
					type = 1
				}
			}
			.take(takeCount.toLong())
	}
}
