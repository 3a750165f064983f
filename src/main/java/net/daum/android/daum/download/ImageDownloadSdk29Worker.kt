/*
 * Downloads one image over HTTP inside a coroutine worker and saves it to the shared Downloads
 * collection through MediaStore. The request URL comes from the input data. The response must
 * succeed and carry an image MIME type. A pending MediaStore row is then inserted, filled from the
 * response stream, and published by clearing IS_PENDING. Any thrown error is reported through
 * MatrixWrapper and becomes a failure result with a fail notification.
 */
package net.daum.android.daum.download

import android.content.ContentValues
import android.content.Context
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import androidx.work.WorkerParameters
import java.io.BufferedInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.net.OkHttpHelper
import okhttp3.OkHttpClient
import okhttp3.Request

// AndroidQ 이상의 버전에서 이미지 다운로드 전용 worker
class ImageDownloadSdk29Worker(context: Context, workerParams: WorkerParameters) :
    DownloadWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // A retried attempt reports success without downloading again, so each work request
            // downloads at most once.
            if (runAttemptCount > 0)
                return@withContext Result.success()
            val downloadInfo = inputData.toDownloadInfo()
            val requestUrl = downloadInfo.requestUrl
            if (requestUrl.isNullOrEmpty()) {
                downloadNotification.showToast(R.string.file_download_error)
                return@withContext Result.failure()
            }
            // The worker is moved to the foreground with the cancel intent before the network call
            // starts.
            setForeground(downloadNotification.createForegroundInfo(cancelPendingIntent))
            // 다운로드 시작 상태 표시
            downloadNotification.showToast(R.string.download_pending)


            runCatching {
                val request: Request = Request.Builder()
                    .url(requestUrl)
                    .method("GET", null)
                    .addRefererHeader(downloadInfo)
                    .build()

                val okHttpClient: OkHttpClient = OkHttpHelper.newOkHttpClient()

                val response = okHttpClient.newCall(request).execute()

                // The Boolean from this block becomes the success flag, and use closes the
                // response on every path.
                response.use {
                    if(!it.isSuccessful)
                        return@use false
                    // Headers are applied to downloadInfo before the MIME type and file name are
                    // read from it.
                    downloadInfo.update(it.headers)
                    val mimeType = downloadInfo.getMimeType();
                    if(mimeType == null || !mimeType.startsWith("image")){
                        return@use false
                    }
                    // This is a var because the stored display name is read back after writing and
                    // may replace it.
                    var newFileName: String = downloadInfo.getFinalDownloadFileName(null);
                    val body = it.body ?: return@use false

                    BufferedInputStream(body.source().inputStream()).use { inputStream ->
                        val byteArray = ByteArray(1024)
                        var bytes: Int
                        val values: ContentValues = ContentValues().apply {
                            put(MediaStore.Images.Media.TITLE, newFileName)
                            put(MediaStore.Images.Media.DISPLAY_NAME, newFileName)
                            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                            // IS_PENDING set to 1 keeps the row hidden from other apps until
                            // writing finishes.
                            put(MediaStore.Images.Media.IS_PENDING, 1)
                        }
                        val contentResolver = applicationContext.contentResolver
                        // The row goes into the Downloads collection even though Images column
                        // keys are used.
                        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                        if (uri != null) {
                            runCatching {
                                // A null descriptor leaves only this inner runCatching, so control
                                // falls through to the false below.
                                val pfd = contentResolver.openFileDescriptor(uri, "w") ?: return@runCatching
                                ParcelFileDescriptor.AutoCloseOutputStream(pfd).use { outputStream ->
                                    var progressMessageTime = SystemClock.elapsedRealtime()
                                    // contentLength is -1 when the size is unknown, which turns
                                    // off progress updates through the totalSize > 0 check.
                                    val totalSize = body.contentLength().toInt()
                                    var downloadedSize = 0
                                    // isActive is checked before each read, so after cancellation
                                    // at most one more 1024-byte chunk is written.
                                    while (isActive && inputStream.read(byteArray, 0, byteArray.size)
                                            .also { bytes = it } != -1
                                    ) {
                                        outputStream.write(byteArray, 0, bytes)
                                        downloadedSize += bytes
                                        // Starting at 0 ms, a chunk at 1500 ms shows nothing and a
                                        // chunk at 2100 ms updates the notification and resets the
                                        // timer.
                                        if (totalSize > 0 && SystemClock.elapsedRealtime() - progressMessageTime > 2000) {
                                            // 2초마다 프로그래스바 업데이트
                                            downloadNotification.showProgressNotification(downloadedSize, totalSize, cancelPendingIntent)
                                            progressMessageTime = SystemClock.elapsedRealtime()
                                        }
                                    }
                                }
                                // After cancellation the partial row is deleted and failure is
                                // returned straight from withContext, so no fail notification is
                                // shown.
                                if(!isActive) {
                                    contentResolver.delete(uri, null, null)
                                    return@withContext Result.failure()
                                }
                                values.clear()
                                // Clearing IS_PENDING makes the finished file visible.
                                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                                contentResolver.update(uri, values, null, null)

                                // The display name is read back so the completion notification
                                // shows the stored name if the provider changed it.
                                contentResolver.query(uri,
                                    arrayOf(MediaStore.Images.Media.DISPLAY_NAME),
                                    null, null, null).use {cursor ->
                                        if(cursor != null && cursor.moveToFirst()){
                                            newFileName = cursor.getString(0);
                                        }
                                }
                                downloadNotification.showCompleteNotification(newFileName)
                                // This true leaves the outer response use block as the success
                                // value.
                                return@use true
                            }.onFailure { throwable ->
                                // 저장 중 오류가 나면 만들어 둔 항목을 지운다
                                contentResolver.delete(uri, null, null)
                                // Rethrowing lets the outer onFailure report the error and turns
                                // the result into false.
                                throw throwable
                            }
                        }
                        // Reached when insert returns null or no file descriptor was opened.
                        false
                    }
                }
            }.onFailure { throwable ->
                MatrixWrapper.captureDebugException(throwable, "file download = " + downloadInfo.url)
            }.getOrDefault(false)
            .let { success ->
                if (success)
                    Result.success()
                else {
                    // A stopped worker skips the fail notification but still returns failure.
                    if(!isStopped) {
                        downloadNotification.showFailNotification(downloadInfo.filename)
                    }
                    Result.failure()
                }
            }
        }
    }
}
