/*
 * Downloads one URL in the background, given as work input. It loads the stored download details,
 * sends a GET or POST that asks for gzip, and works out a MIME type and file name from the
 * response or the stored values. It then streams the body to FileSaver while a foreground
 * notification shows progress and a cancel action. Unknown types and APKs are sent to Chrome
 * instead of being saved. Only a successful save returns Result.success; every other path returns
 * failure.
 */
package net.daum.android.daum.download

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppState
import unnamed.ContentDispositionUtils
import unnamed.DownloadInfo
import unnamed.DownloadRepository
import unnamed.ErrorReporterHolder
import unnamed.FileDownloadNotifier
import unnamed.FileSaver
import unnamed.InsufficientStorageException
import unnamed.SourceInputStream
import unnamed.UrlFileNames
import unnamed.guessFileName

class FileDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val okHttpClient: OkHttpClient,
    private val downloadRepository: DownloadRepository,
): CoroutineWorker(context, workerParams) {

    /**
     * The same notifier serves downloadFile and openInChrome for toasts, the foreground
     * notification, progress and error messages.
     */
    private val notifier = FileDownloadNotifier(applicationContext)

    /**
     * Runs on the IO dispatcher because the OkHttp call below is a blocking execute().
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing input URL fails at once, with no notification.
        val downloadUrl = inputData.getString("PARAM_DOWNLOAD_URL") ?: return@withContext Result.failure()

        downloadRepository.getDownloadInfo(downloadUrl).fold(
            onSuccess = {
                downloadFile(it)
            },
            onFailure = {
                Result.failure()
            },
        )
    }

    private suspend fun downloadFile(downloadInfo: DownloadInfo): Result {
        val request = Request.Builder().apply {
            url(downloadInfo.url)
            // A stored POST body makes this a POST with a default content type of form-urlencoded.
            // A malformed type gives a null media type, so the body is sent without one; with no
            // body the request is a GET.
            downloadInfo.postBody?.let { postBody ->
                val postContentType = downloadInfo.postContentType ?: "application/x-www-form-urlencoded"
                val postMediaType = postContentType.toMediaTypeOrNull()
                method("POST", postBody.toRequestBody(postMediaType))
            } ?: run {
                method("GET", null)
            }

            downloadInfo.referrer?.let { referer ->
                header("Referer", referer)
            }
            // Setting Accept-Encoding by hand turns off OkHttp's transparent gzip handling, so the
            // body arrives compressed and is inflated further below.
            header("Accept-Encoding", "gzip")
        }.build()

        // A network exception is reported and becomes a null response. The code still goes on with
        // the stored values, so the MIME check can still send the URL to Chrome, and otherwise the
        // null body ends in an error.
        runCatching {
            okHttpClient.newCall(request).execute()
        }.apply {
            exceptionOrNull()?.let { exception ->
                ErrorReporterHolder.reporter?.report("file download = ${downloadInfo.url}", exception)
            }
        }.getOrNull().use { response ->

            // Headers and body are only taken from a successful response.
            val disposition = response?.takeIf { it.isSuccessful }?.headers?.get("Content-Disposition")
                ?: downloadInfo.contentDisposition
            // If the response has no Content-Disposition, or failed, the stored disposition is
            // kept.
            downloadInfo.copy(contentDisposition = disposition).let { info ->

                val contentType = response?.takeIf { it.isSuccessful }?.headers?.get("Content-Type")
                    ?.split(";")
                    ?.firstOrNull()
                // The trimmed header wins over the stored MIME type; for example "text/html;
                // charset=UTF-8" becomes "text/html".
                val mimeType = ContentDispositionUtils.guessMimeType(contentType ?: info.mimeType, info.url, info.contentDisposition)
                // Unknown types and APKs are not saved; they are handed to Chrome instead.
                if (mimeType.isNullOrEmpty() || mimeType == "application/vnd.android.package-archive") {
                    openInChrome(downloadInfo.url)
                    return Result.failure()
                }

                // The file name is guessed from the info with the resolved MIME type, so it can
                // take an extension that matches that type.
                val fileName = info
                    .copy(mimeType = mimeType)
                    .guessFileName()
                    .let(UrlFileNames::toFileName)
                // Promotes the work to foreground before the long transfer; the notification names
                // the file and host and carries the cancel intent.
                setForeground(
                    notifier.createForegroundInfo(
                        fileName,
                        Uri.parse(downloadInfo.url).host,
                        createCancelPendingIntent(),
                    ),
                )
                notifier.showToast(R.string.download_pending)

                val body = response?.takeIf { it.isSuccessful }?.body
                if (body == null) {
                    notifier.showError(fileName, R.string.file_download_error)
                    return Result.failure()
                }

                val isGzip = "gzip".equals(response.header("Content-Encoding"), ignoreCase = true)
                val contentLength = body.contentLength()
                // contentLength() is -1 when the length is unknown; only a positive length gets
                // the SourceInputStream wrapper.
                val stream: InputStream = if (contentLength > 0L) {
                    SourceInputStream(body.source(), contentLength, isGzip)
                } else {
                    body.source().inputStream()
                }
                // Decompression is layered on top of whichever stream was chosen, only when
                // Content-Encoding is gzip.
                val inputStream: InputStream = if (isGzip) GZIPInputStream(stream) else stream

                // Both the total passed to FileSaver and the total in the progress updates come
                // from body.contentLength(), which may be -1.
                return FileSaver.save(
                    applicationContext,
                    fileName,
                    mimeType,
                    inputStream,
                    body.contentLength(),
                    { downloadedBytes: Long ->
                        notifier.updateProgress(fileName, downloadedBytes, body.contentLength())
                    },
                ).map { uri ->
                    notifier.showCompleted(uri, fileName, mimeType)
                    notifier.showToast(R.string.file_download_success)
                    Result.success()
                }.onFailure { exception ->
                    if (!isStopped) {
                        // Errors are shown only if the worker was not stopped, so a cancel gives
                        // no error. Low storage gets its own message and is not reported.
                        if (exception is InsufficientStorageException) {
                            notifier.showError(fileName, R.string.download_sdcard_size_not_available_dlg_message)
                        } else {
                            notifier.showError(fileName, R.string.file_download_error)
                            ErrorReporterHolder.reporter?.report("file download = ${downloadInfo.url}", exception)
                        }
                    }
                }.getOrDefault(Result.failure())
            }
        }
    }

    private fun createCancelPendingIntent(): PendingIntent {
        // The cancel intent targets this worker's own id, so tapping it cancels only this
        // download.
        return WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
    }

    private suspend fun openInChrome(url: String) {
        val chromeIntent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage("com.android.chrome")
            .setData(Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Only RESUMED counts as foreground; a STARTED but paused app is treated as background.
        val appState = if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED) {
            AppState.FOREGROUND
        } else {
            AppState.BACKGROUND
        }

        when (appState) {
            AppState.FOREGROUND -> {
                // If startActivity throws, for example when Chrome is not installed, the user gets
                // an invalid-file toast.
                runCatching {
                    applicationContext.startActivity(chromeIntent)
                }.onFailure {
                    notifier.showToast(R.string.file_download_invalid)
                }
            }
            else -> {
                // From the background the Chrome intent goes into a notification rather than being
                // launched directly.
                notifier.notifyWithIntent(
                    applicationContext.getString(R.string.download),
                    R.string.file_download_invalid,
                    chromeIntent,
                )
            }
        }
    }
}
