/*
 * Handles DownloadManager completion broadcasts. It looks up the finished download by its id and
 * shows the app's complete or fail notification, titled with the download's title. Missing
 * intents, a missing service or an absent id end the handling silently. Errors thrown while
 * querying are caught and dropped.
 */
package net.daum.android.daum.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            val downloadService = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                ?: return
            // Here -1 is the default, so any negative value means the broadcast carried no id.
            val downloadId: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (downloadId < 0L) {
                return
            }

            // The result is ignored, so query or cursor errors produce no notification.
            runCatching {
                val query = DownloadManager.Query().apply {
                    setFilterById(downloadId)
                    // The statuses are OR-ed flags, so a row matches in either final state; a
                    // download still running gives an empty cursor and no notification.
                    setFilterByStatus(DownloadManager.STATUS_FAILED or DownloadManager.STATUS_SUCCESSFUL)
                }
                downloadService.query(query)?.use { c ->
                    if (c.moveToFirst()) {
                        val notification = DownloadNotification(context)
                        // A missing or null title column value falls back to a fixed placeholder
                        // name.
                        val title: String = c.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)
                            .let { index -> if (!c.isNull(index)) c.getString(index) else null }
                            ?: "알 수 없는 파일명"
                        // Because of the status filter, only a failed download can reach the else
                        // branch.
                        when (c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                notification.showCompleteNotification(title)
                            }
                            else -> {
                                notification.showFailNotification(title)
                            }
                        }
                    }
                }
            }
        }
    }
}
