/*
 * Works out the MIME type and content disposition of a download URL in the background, then
 * returns them with a guessed file name as worker output. When the input has no MIME type, the URL
 * is probed with a HEAD request and then, if needed, a GET, and the first successful response with
 * a Content-Type is used. If no type comes out of this, or the type is an Android package archive,
 * the URL is handed to Chrome and the work fails.
 */
package net.daum.android.daum.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.task.AppTaskImpl
import net.daum.android.daum.core.common.utils.task.AppTaskState
import net.daum.android.daum.core.network.di.FileMimeOkHttpClient
import net.daum.android.daum.util.GuessFileNameUtil
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Mime type 획득 Worker
 */
@HiltWorker
class FileMimeTypeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    @FileMimeOkHttpClient private val okHttpClient: OkHttpClient,
) : DownloadWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // The blocking execute() calls run on the IO dispatcher, so doWork does not hold the
        // thread it was called on.
        return withContext(Dispatchers.IO) {
            val params = inputData.toImageDownloadParams()
            val url = params.url
            // A blank URL cannot be requested, so the user gets an error toast and the work fails
            // before any network call.
            if (url.isBlank()) {
                notification.showToast(R.string.file_download_error)
                return@withContext Result.failure()
            }

            val contentDisposition = params.contentDisposition
            // mimetype이 없는 경우는 url에 대해서 request를 하여 확인한다.
            val (mimeType, disposition) = if (params.mimeType.isNullOrBlank()) {
                // HEAD fetches only headers, so it is tried first; GET is sent only when HEAD
                // gives no usable type.
                val requestList = listOf(
                    Request.Builder().url(url).method(method = "HEAD", body = null)
                        .addRefererHeader(params)
                        .build(),
                    Request.Builder().url(url).method(method = "GET", body = null)
                        .addRefererHeader(params)
                        .build(),
                )
                // firstNotNullOfOrNull stops at the first request that yields a pair. runCatching
                // turns a network exception into null, so a failed HEAD falls through to GET. If
                // both give null, the result is the input's blank or null type with the input
                // disposition.
                requestList.firstNotNullOfOrNull {
                    runCatching {
                        // use closes the response, which also releases the GET body that is never
                        // read.
                        okHttpClient.newCall(it).execute().use { response ->
                            if (response.isSuccessful) {
                                // Parameters after the first semicolon are dropped, e.g.
                                // "application/pdf; charset=binary" becomes "application/pdf".
                                val contentType = response.headers["Content-Type"]
                                    ?.split(";")
                                    ?.first()
                                val contentDisposition = response.headers["Content-Disposition"]
                                if (contentType.isNullOrBlank()) {
                                    // url에 대한 결과가 안 나오는 경우 있음.
                                    null
                                } else {
                                    // The response's Content-Disposition takes priority, and the
                                    // input value is used only when that header is missing.
                                    contentType to (contentDisposition ?: params.contentDisposition)
                                }
                            } else {
                                null
                            }
                        }
                    }.getOrNull()
                } ?: params.mimeType to contentDisposition
            } else {
                // A MIME type supplied in the input is taken as is, with no request.
                params.mimeType to contentDisposition
            }
            // 여기서도 확인이 안 될 수도 있다.
            if (mimeType.isNullOrEmpty() || mimeType == "application/vnd.android.package-archive") {
                // 외부 chrome으로 처리
                startChromeBrowser(url)
                // Failure is returned after the URL has been handed to Chrome or offered in a
                // notification.
                return@withContext Result.failure()
            }
            // The file name is derived from the final type, the URL and the chosen disposition.
            val fileName = GuessFileNameUtil.guessFileName(mimeType, url, disposition)
            // The output is the input parameters with the resolved type, disposition and name
            // filled in.
            val outputData = params.copy(
                mimeType = mimeType,
                contentDisposition = disposition,
                fileName = fileName,
            ).toWorkData()
            Result.success(outputData)
        }
    }

    /**
     * The intent is limited to the Chrome package. FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from the application context, not from an activity.
     */
    private suspend fun startChromeBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage("com.android.chrome")
            .setData(Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Chrome is launched directly only in the foreground, where a launch failure such as a
        // missing Chrome app shows a toast. Otherwise a notification carrying the same intent as
        // its action is shown.
        when (AppTaskImpl.currentState()) {
            AppTaskState.FOREGROUND -> runCatching { applicationContext.startActivity(intent) }
                .onFailure { notification.showToast(R.string.file_download_invalid) }
            else -> {
                val actionName = applicationContext.getString(R.string.download)
                notification.showActionNotification(R.string.file_download_invalid, intent, actionName)
            }
        }
    }
}
