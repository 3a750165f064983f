/*
 * Queues a file download with the platform DownloadManager into the public Downloads folder,
 * sending cookies and the user agent with the request. A missing request URL only shows an error
 * toast. Any exception falls back to the default browser and is reported, with a message that
 * depends on whether the download manager component is disabled.
 */
package net.daum.android.daum.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.net.URLEncoder
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.framework.content.pm.PackageManagerUtils
import net.daum.android.daum.webkit.SafeCookieManager

class FileDownloadSdk29Impl(downloadInfo: DownloadInfo) : FileDownload(downloadInfo) {

    override suspend fun download(context: Context) {
        try {
            val requestUrl = downloadInfo.requestUrl.takeIf { !it.isNullOrEmpty() } ?: run {
                downloadNotification.showToast(R.string.file_download_error)
                return
            }

            // Runs before the MIME check below, since the enqueue path is taken only if
            // downloadInfo.mimeType is non-empty after this call.
            fetchMimeTypeIfNeeded()
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)
                ?.takeIf { !downloadInfo.mimeType.isNullOrEmpty() }
                ?.let { downloadManager ->
                    val finalDownloadFileName = downloadInfo.getFinalDownloadFileName(null)
                    val request = DownloadManager.Request(Uri.parse(requestUrl)).apply {
                        setMimeType(downloadInfo.mimeType)
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        setDescription(downloadInfo.getDescription(finalDownloadFileName))
                        // Cookies are looked up by downloadInfo.url rather than by requestUrl.
                        addRequestHeader("cookie", SafeCookieManager.getCookie(downloadInfo.url))
                        addRequestHeader("User-Agent", downloadInfo.userAgent)
                        // The file name is URL-encoded as UTF-8 before it becomes the path under
                        // Downloads, so a space, for example, becomes '+'.
                        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLEncoder.encode(finalDownloadFileName, "UTF-8"))
                    }
                    downloadManager.enqueue(request)
                    downloadNotification.showToast(R.string.download_pending)
                }
                // No download manager or no MIME type: hand the file over to the browser.
                ?: downloadDefaultBrowser(context, downloadInfo)
            return
        } catch (e: Throwable) {
            downloadDefaultBrowser(context, downloadInfo)
            // The browser fallback runs first. An IllegalArgumentException while the download
            // manager component is disabled gets its own report message, and every other failure
            // gets the generic one.
            if (e is IllegalArgumentException && !PackageManagerUtils.isEnabledDownloadManagerComponent(context)) {
                MatrixWrapper.reportError("download manager is disabled = ${downloadInfo.url}", e)
            } else MatrixWrapper.reportError("file download = ${downloadInfo.url}", e)
        }
    }
}
