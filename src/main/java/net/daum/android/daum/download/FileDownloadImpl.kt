/*
 * Hands a file to the system DownloadManager, or opens the URL in the default browser when that
 * cannot be done. An empty request URL gets an error toast instead. Otherwise the MIME type is
 * filled in if needed, and a request with cookies, user agent, title and a destination in the
 * download directory is enqueued. Any exception triggers the browser fallback and an error report.
 */
package net.daum.android.daum.download

import android.app.DownloadManager
import android.content.Context
import androidx.core.net.toUri
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.util.FilePathUtils
import net.daum.android.framework.content.pm.PackageManagerUtils
import net.daum.android.daum.webkit.SafeCookieManager
import java.io.File

class FileDownloadImpl(downloadInfo: DownloadInfo) : FileDownload(downloadInfo) {

    override suspend fun download(context: Context) {

        runCatching {
            val requestUrl = downloadInfo.requestUrl

            if (requestUrl.isNullOrEmpty()) {
                downloadNotification.showToast(R.string.file_download_error)
                // runCatching is inline, so this returns from download itself: no browser fallback
                // and no error report follow.
                return
            }

            fetchMimeTypeIfNeeded()

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

            // If there is no DownloadManager, or no MIME type was found even after the HEAD and
            // GET, the browser handles the URL.
            if (manager != null && !downloadInfo.mimeType.isNullOrEmpty()) {

                val downloadPath = FilePathUtils.getDownloadDir()
                val finalDownloadFileName =
                    downloadInfo.getFinalDownloadFileName(downloadDir = downloadPath)

                val request = DownloadManager.Request(requestUrl.toUri()).apply {
                    setMimeType(downloadInfo.mimeType)
                    allowScanningByMediaScanner()
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    setTitle(finalDownloadFileName)
                    setDescription(downloadInfo.getDescription(finalDownloadFileName))
                    // Cookies are looked up for the page url, not the requestUrl the manager will
                    // fetch.
                    addRequestHeader("cookie", SafeCookieManager.getCookie(downloadInfo.url))
                    addRequestHeader("User-Agent", downloadInfo.userAgent)
                    setDestinationUri(
                        File(downloadPath, finalDownloadFileName).toUri()
                    )
                }

                manager.enqueue(request)
                // The pending toast appears only after enqueue returns; if enqueue throws, control
                // goes to onFailure instead.
                downloadNotification.showToast(R.string.download_pending)
            } else {
                downloadDefaultBrowser(context = context, downloadInfo = downloadInfo)
            }
        }.onFailure {
            downloadDefaultBrowser(context = context, downloadInfo = downloadInfo)
            // The browser fallback runs first for every failure. An IllegalArgumentException while
            // the DownloadManager component is disabled gets its own report message.
            if (it is IllegalArgumentException && !PackageManagerUtils.isEnabledDownloadManagerComponent(context)) {
                MatrixWrapper.reportError(
                    throwable = it,
                    message = "download manager is disabled = ${downloadInfo.url}"
                )
            } else {
                MatrixWrapper.reportError(
                    throwable = it,
                    message = "file download = ${downloadInfo.url}"
                )
            }
        }
    }
}
