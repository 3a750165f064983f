/*
 * Stores a data URI's decoded bytes through the MediaStore Downloads collection instead of a file
 * path. A row is inserted as pending, the bytes are written through its file descriptor, and then
 * the pending flag is cleared. The display name the provider kept is read back for the
 * notification. An inner failure deletes the row and is rethrown, so the outer block can report
 * it. Any result other than true leads to a fail notification.
 */
package net.daum.android.daum.download

import android.content.ContentValues
import android.content.Context
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.data.DataUri

class DataDownloadSdk29Impl(downloadInfo: DownloadInfo) : FileDownload(downloadInfo) {

    override suspend fun download(context: Context) {
        val dataUri = DataUri.parse(downloadInfo.url)
        if (!dataUri.isValid) {
            downloadNotification.showToast(R.string.file_download_error)
            return
        }
        withContext(Dispatchers.IO) {
            val downloadData = dataUri.decodedData
            // mime type 없으면 data에서 추출
            if (downloadInfo.mimeType.isNullOrEmpty()) {
                downloadInfo.update(mimeType = dataUri.mimeType)
            }
            val mimeType = downloadInfo.mimeType
            if (downloadData == null || mimeType.isNullOrEmpty()) {
                downloadNotification.showToast(R.string.file_download_error)
                return@withContext
            }
            downloadNotification.showToast(R.string.download_pending)

            // No directory is passed because MediaStore chooses where the file lives.
            var fileName = downloadInfo.getFinalDownloadFileName(null)

            runCatching {
                var isDownloaded = false
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.TITLE, fileName)
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, mimeType)
                    // While IS_PENDING is 1, other apps do not see the item, so a partly written
                    // file never shows up.
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }

                val resolver = context.contentResolver
                val externalUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                // If insert returns null, the block yields false with no exception, which leads to
                // the fail notification.
                val uri = resolver.insert(externalUri, contentValues)
                if (uri != null) {
                    runCatching {
                        // If no descriptor is returned, the inner block ends without setting
                        // isDownloaded, so the fail notification is shown.
                        resolver.openFileDescriptor(uri, "w")
                            ?.let { ParcelFileDescriptor.AutoCloseOutputStream(it) }
                            ?.use { it.write(downloadData) } ?: return@runCatching

                        // Clearing the values makes the update touch only IS_PENDING, which
                        // publishes the item.
                        contentValues.clear()
                        contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
                        resolver.update(uri, contentValues, null, null)
                        // The provider may store a different display name than the one requested,
                        // so the stored name replaces fileName for the notification.
                        resolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                fileName = cursor.getString(0)
                            }
                        }
                        downloadNotification.showCompleteNotification(fileName)
                        isDownloaded = true
                    }.onFailure {
                        // The half-created row is removed, then the error is rethrown so the outer
                        // onFailure reports it.
                        resolver.delete(uri, null, null)
                        throw it
                    }
                }
                isDownloaded
            }.onFailure {
                // The report carries the data URI's own MIME type, not the one possibly set on
                // downloadInfo.
                MatrixWrapper.captureDebugException(it, "file download = data:" + dataUri.mimeType)
            }.getOrNull().let { isDownloaded ->
                if (isDownloaded != true) {
                    // 저장 실패했으면 fail notification 표출
                    downloadNotification.showFailNotification(fileName)
                }
            }
        }
    }
}
