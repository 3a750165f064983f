/*
 * Clears the daumId from every root-level bookmark (parent id 0) of the given daumId, running the
 * provider update off the main thread while a loading indicator covers the activity. onPreExecute
 * shows the indicator, doInBackground queries the root bookmarks and applies one batch of updates,
 * and onPostExecute hides the indicator. The activity is held weakly, and the work is skipped if
 * it is gone or finishing.
 */
package net.daum.android.daum.bookmark

import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.database.Cursor
import android.os.AsyncTask
import java.lang.ref.WeakReference
import net.daum.android.daum.R
import net.daum.android.daum.provider.BrowserContract
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.ext.closeQuietly
import net.daum.android.framework.widget.LoadingIndicatorManager

class ChangeUserTask(activity: Activity, private val daumId: String?) : AsyncTask<Void?, Void?, Void?>() {

    /**
     * A weak reference keeps the task from holding a closed activity alive, so every step must
     * handle it being null.
     */
    private val activityReference: WeakReference<Activity> = WeakReference(activity)

    override fun onPreExecute() {
        activityReference.get()?.let { activity ->
            if (!activity.isFinishing) {
                LoadingIndicatorManager.getInstance().startLoadingIndicator(
                    activity,
                    null,
                    activity.getString(R.string.loading_indicator),
                    false,
                    null
                )
            }
        }
    }

    override fun doInBackground(vararg params: Void?): Void? {
        activityReference.get()?.let { activity ->
            if (!activity.isFinishing) {
                // A null or empty id means there is nothing to clear, so no query is made.
                if (!daumId.isNullOrEmpty()) {
                    var cursor: Cursor? = null
                    val operations = ArrayList<ContentProviderOperation>()

                    try {
                        val rootBookmarkQuery = BrowserProviderUtils.BookmarkQueryBuilder().setDaumId(daumId).setParentId(0L)
                        cursor = BrowserProviderUtils.getBookmarksCursor(activity, rootBookmarkQuery)

                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                // Marks some operations, chosen by cursor position, as points
                                // where the provider may yield its transaction during a long
                                // batch.
                                val allowYield = BrowserProviderUtils.isYieldAllowedPosition(cursor.position)
                                val id = cursor.getLong(0)
                                // Each update targets one bookmark by id, with the
                                // update_with_delete query parameter passed through to the
                                // provider.
                                val updateUri = BrowserContract.Bookmarks.CONTENT_URI.buildUpon()
                                    .appendQueryParameter("update_with_delete", "true")
                                    .appendEncodedPath(id.toString())
                                    .build()

                                val values = ContentValues()
                                values.putNull("daum_id")

                                operations.add(ContentProviderOperation.newUpdate(updateUri).withYieldAllowed(allowYield).withValues(values).build())
                            } while (cursor.moveToNext())

                            // All updates go to the provider in one applyBatch call, made only
                            // when at least one root bookmark was found.
                            val r = activity.contentResolver.applyBatch("net.daum.android.daum.browser", operations)
                            for (result in r) {
                                LogUtils.d("r=$result")
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure in the query or the batch is logged and swallowed, so
                        // onPostExecute still stops the indicator.
                        LogUtils.e(null, e)
                    } finally {
                        cursor.closeQuietly()
                    }
                }
            }
        }

        return null
    }

    override fun onPostExecute(result: Void?) {
        // Runs even when the background work was skipped; the activity reference may be null here.
        LoadingIndicatorManager.getInstance().stopLoadingIndicator(activityReference.get())
    }
}
