/*
 * Checks that a request URL exists, then hands the image download to WorkManager as a one-time job
 * tagged image_download, choosing the worker class by SDK level.
 */
package net.daum.android.daum.download

import android.content.Context
import android.os.Build
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import net.daum.android.daum.R

class ImageDownloadImpl(downloadInfo: DownloadInfo) : FileDownload(downloadInfo) {

    override suspend fun download(context: Context) {
        downloadInfo.requestUrl.takeIf { !it.isNullOrEmpty() } ?: run {
            downloadNotification.showToast(R.string.file_download_error)
            return
        }

        // Android 10 (API 29, Q) and newer use the Sdk29 worker; older versions use
        // ImageDownloadWorker.
        val downloadRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            OneTimeWorkRequestBuilder<ImageDownloadSdk29Worker>()
        } else {
            OneTimeWorkRequestBuilder<ImageDownloadWorker>()
        }.apply {
            setInputData(toData(downloadInfo))
            addTag("image_download")
        }.build()
        WorkManager.getInstance(context).enqueue(listOf(downloadRequest))
    }
}
