/*
 * Checks off the main thread whether a URL is stored as a bookmark with no daum_id, and delivers
 * the answer on the main thread. createSingle wraps subscribeBookmarkQuery in a Single. That
 * Single runs the content provider query on the io scheduler and hands either a Result or the
 * thrown error to the observer.
 */
package net.daum.android.daum.browser.controller

import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.provider.BrowserContract
import net.daum.android.daum.util.BrowserProviderUtils

object TaskQueryBookmarked {

    class Result(
        val url: String,
        val isBookmarked: Boolean
    )


    fun createSingle(url: String): Single<Result> {

        /**
         * The application context is fetched when the Single is built, not when it is subscribed.
         */
        val context = AppContextHolder.getContext()

        /**
         * The query runs again for every subscription. subscribeOn moves it to an io thread, and
         * observeOn moves the result or error to the main thread.
         */
        return Single.unsafeCreate(SingleSource<Result> { observer ->
            subscribeBookmarkQuery(url, context, observer)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun subscribeBookmarkQuery(url: String, context: Context, observer: SingleObserver<in Result>) {
        runCatching {
            // A null cursor fails the !! with a NullPointerException, which runCatching routes to
            // onError. The use block closes the cursor on both paths.
            context.contentResolver.query(
                BrowserContract.Bookmarks.CONTENT_URI,
                BrowserProviderUtils.BOOKMARK_PROJECTION,
                "url=? AND daum_id IS NULL",
                arrayOf(url),
                null
            )!!.use {
                // moveToFirst is true only when at least one row matches. For example, one
                // matching bookmark row gives isBookmarked true, and an empty cursor gives false.
                Result(url, it.moveToFirst())
            }
        }.onSuccess {
            observer.onSuccess(it)
        }.onFailure {
            observer.onError(it)
        }
    }
}
