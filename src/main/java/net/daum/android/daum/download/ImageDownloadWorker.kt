/*
 * Downloads one image over HTTP as a WorkManager job, saves it in the app's download directory and
 * registers the finished file with the system DownloadManager. doWork reads the request from
 * inputData, checks the URL, target directory and DownloadManager, promotes itself to foreground,
 * then streams the body while reporting through downloadNotification. A thrown exception or
 * rejected response ends in Result.failure.
 */
package net.daum.android.daum.download

import android.app.DownloadManager
import android.content.Context
import android.os.SystemClock
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.net.OkHttpHelper
import net.daum.android.daum.util.FilePathUtils
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageDownloadWorker(context: Context, workerParams: WorkerParameters) : DownloadWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // 이미지 다운로드는 재시도하지 않는다. 이미 시도한 적이 있으면 성공으로 처리한다.
        if (runAttemptCount > 0) return@withContext Result.success()

        // info is refreshed from the response headers before its mimeType and file name are used.
        val info = inputData.toDownloadInfo()
        val url = info.requestUrl
        val downloadPath = FilePathUtils.getDownloadDir()
        val downloadManager = (applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)

        if (url.isNullOrEmpty() || !downloadPath.exists() || downloadManager == null) {
            downloadNotification.showToast(R.string.file_download_error)
            return@withContext Result.failure()
        }

        // Runs as a foreground job whose notification carries the cancel intent, before any
        // network work starts.
        setForeground(downloadNotification.createForegroundInfo(cancelPendingIntent))
        downloadNotification.showToast(R.string.download_pending)


        // runCatching turns exceptions, including the IOException thrown on a failed registration,
        // into a false result that is logged below.
        val result = runCatching {
            val request = Request.Builder().url(url).method("GET", null).let {
                addRefererHeader(it, info)
            }.build()

            OkHttpHelper.newOkHttpClient().newCall(request).execute().use response@{ res ->
                if (!res.isSuccessful) {
                    return@response false
                }

                info.update(res.headers)

                // orEmpty makes a missing MIME type fail this check, so non-image responses return
                // false before any file is created.
                if (!info.mimeType.orEmpty().startsWith("image")) {
                    return@response false
                }

                val filename = info.getFinalDownloadFileName(downloadPath)

                res.body?.let { body ->
                    BufferedInputStream(body.source().inputStream()).use { `is` ->
                        val file = File(downloadPath, filename)
                        try {
                            FileOutputStream(file).use { fos ->
                                val data = ByteArray(1024)
                                var total = 0
                                var count: Int
                                var progressTimestamp = SystemClock.elapsedRealtime()
                                // contentLength is -1 when unknown, and the length > 0 check then
                                // turns off progress updates.
                                val length = body.contentLength().toInt()
                                // isActive is checked before every read, so cancellation stops the
                                // copy within one 1024-byte chunk.
                                while (isActive && `is`.read(data, 0, 1024).also { count = it } != -1) {
                                    fos.write(data, 0, count)
                                    total += count
                                    // Throttles progress to one notification per 2000 ms of
                                    // elapsed time, showing total bytes against length.
                                    if (length > 0 && SystemClock.elapsedRealtime() - progressTimestamp > 2000) {
                                        downloadNotification.showProgressNotification(total, length, cancelPendingIntent)
                                        progressTimestamp = SystemClock.elapsedRealtime()
                                    }
                                }
                            }

                            // 코루틴이 취소되었으면 받던 파일을 지우고 바로 실패를 반환한다.
                            if (!isActive) {
                                // Deleting leaves no partial file behind.
                                file.delete()
                                return@withContext Result.failure()
                            }

                            val result = downloadManager.addCompletedDownload(
                                file.name, info.getDescription(filename),
                                true, info.mimeType, file.absolutePath, file.length(), false
                            )

                            // A negative id means registration failed; the throw reaches the
                            // catch, which deletes the file and rethrows.
                            if (result < 0) {
                                throw IOException()
                            } else {
                                downloadNotification.showCompleteNotification(file.name)
                                return@response true
                            }
                        } catch (e: Throwable) {
                            file.delete()
                            throw e
                        }
                    }
                }

                // Reached only when the response has no body.
                false
            }
        }

        result.exceptionOrNull()?.let {
            MatrixWrapper.captureDebugException(it, "file download = ${info.url}")
        }

        if (result.getOrDefault(false)) {
            Result.success()
        } else {
            // isStopped suppresses the fail notification when WorkManager stopped the worker.
            if (!isStopped) downloadNotification.showFailNotification(info.filename)
            Result.failure()
        }
    }
}
