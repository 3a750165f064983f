/*
 * Saves the bytes of a data URI into the shared download directory and registers the file with
 * DownloadManager as an already-completed download. The URI is parsed and checked before the work
 * moves to the IO dispatcher. If the request has no MIME type, the one embedded in the data URI is
 * written back into downloadInfo. The user sees a toast when preconditions fail. Once a file has
 * been created, the user gets either a completion notification or a fail notification, and a
 * failed file is deleted.
 */
package net.daum.android.daum.download

import android.app.DownloadManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import net.daum.android.daum.data.DataUri
import net.daum.android.daum.util.FilePathUtils
import net.daum.android.daum.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DataDownloadImpl(downloadInfo: DownloadInfo) : FileDownload(downloadInfo) {

    override suspend fun download(context: Context) {
        val dataUri = DataUri.parse(downloadInfo.url)
        // An unparseable URI stops here with an error toast, before any file or dispatcher work.
        if (!dataUri.isValid) {
            downloadNotification.showToast(R.string.file_download_error)
            return
        }
        withContext(Dispatchers.IO) {
            val downloadData = dataUri.decodedData
            // mime type 없으면 data에서 추출
            if (downloadInfo.mimeType.isNullOrEmpty()) {
                // update changes downloadInfo itself, so the read below sees the filled-in type.
                downloadInfo.update(mimeType = dataUri.mimeType)
            }
            val mimeType = downloadInfo.mimeType
            val dir = FilePathUtils.downloadDir
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            // Missing bytes, MIME type, download directory or DownloadManager each end the
            // download with a toast and nothing written; returning from withContext ends download
            // as well, since it is the last statement.
            if (downloadData == null || mimeType.isNullOrEmpty() || !dir.exists() || manager == null) {
                downloadNotification.showToast(R.string.file_download_error)
                return@withContext
            }
            downloadNotification.showToast(R.string.download_pending)
            val fileName = downloadInfo.getFinalDownloadFileName(dir)
            val file = File(dir, fileName)
            var isDownloaded = false
            runCatching {
                FileOutputStream(file).use { outputStream -> outputStream.write(downloadData) }
                // The last argument is false, so DownloadManager shows no notification of its own;
                // the app's notification below takes its place.
                val result = manager.addCompletedDownload(
                    file.name,
                    downloadInfo.getDescription(fileName),
                    true,
                    mimeType,
                    file.absolutePath,
                    file.length(),
                    false,
                )
                // A negative id means registration failed; throwing sends it to the same failure
                // path as a write error.
                if (result < 0L) {
                    throw IOException()
                }
                downloadNotification.showCompleteNotification(file.name)
                isDownloaded = true
            }.onFailure {
                LogUtils.e(exception = it)
            }
            // isDownloaded is set only after every step succeeded, so a half-written or
            // unregistered file is removed here.
            if (!isDownloaded) {
                file.delete()
                downloadNotification.showFailNotification(fileName)
            }
        }
    }
}
