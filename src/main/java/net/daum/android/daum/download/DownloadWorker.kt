/*
 * Base class for coroutine download workers. It gives each worker a DownloadNotification built
 * from the application context and a PendingIntent that cancels this worker's work by its id. It
 * also has a helper that adds a Referer header.
 */
package net.daum.android.daum.download

import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import okhttp3.Request

internal abstract class DownloadWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    protected val notification: DownloadNotification = DownloadNotification(applicationContext)

    protected fun cancelPendingIntent(): PendingIntent =
        WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)

    companion object {

        internal fun addRefererHeader(builder: Request.Builder, info: DownloadInfo) {
            // No header is added when referrer is null.
            info.referrer?.let { referer ->
                builder.addHeader("Referer", referer)
            }
        }

    }
}
