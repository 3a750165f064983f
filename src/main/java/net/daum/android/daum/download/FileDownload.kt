/*
 * Provides the common steps for downloading a file. startDownload checks the URL, context and
 * storage, then runs the subclass's download on an IO coroutine. Subclasses can call
 * fetchMimeTypeIfNeeded to fill in the MIME type from response headers, trying a HEAD request and
 * then a GET. They can also fall back to opening the URL in the default browser. The shared
 * downloadInfo is the state these steps read, and the header fetches pass response headers back to
 * it.
 */
package net.daum.android.daum.download

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.net.OkHttpHelper
import net.daum.android.daum.util.ActivityUtils
import net.daum.android.daum.util.DeviceInfo
import net.daum.android.daum.util.LogUtils
import okhttp3.Request
import java.util.concurrent.TimeUnit

abstract class FileDownload(
    val downloadInfo: DownloadInfo
) {

    val downloadNotification = DownloadNotification(context = AppContextHolder.getContext())

    /**
     * Uses its own client with 3-second connect and read timeouts so a slow server cannot stall
     * the download for long. Any failure is logged and swallowed, and a non-successful response
     * leaves downloadInfo untouched.
     */
    private suspend fun fetchMimeType(request: Request): Unit = withContext(Dispatchers.IO) {
        runCatching {
            val okHttpClient = OkHttpHelper.newOkHttpClient().newBuilder().apply {
                connectTimeout(3, TimeUnit.SECONDS)
                readTimeout(3, TimeUnit.SECONDS)
            }.build()

            okHttpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    downloadInfo.update(response.headers)
                }
            }
        }.onFailure { LogUtils.e(null, it) }
    }

    fun Request.Builder.addRefererHeader(): Request.Builder {
        // With no referrer the builder is returned unchanged, so the call can always sit in a
        // builder chain.
        return downloadInfo.referrer?.let { header(name = "Referer", value = it) } ?: this
    }

    fun downloadDefaultBrowser(
        context: Context,
        downloadInfo: DownloadInfo
    ) {
        ActivityUtils.startDefaultBrowser(context, downloadInfo.url)
    }


    abstract suspend fun download(context: Context)

    suspend fun fetchMimeTypeIfNeeded() {
        val requestUrl = downloadInfo.requestUrl ?: return

        runCatching {
            listOf(
                Request.Builder()
                    // Head method to retrieve only headers without downloading the body
                    .url(requestUrl).method("HEAD", null).addRefererHeader().build(),
                Request.Builder()
                    // Get method to download the body of the response
                    .url(requestUrl).method("GET", null).addRefererHeader().build()
            ).forEach { request ->
                if (downloadInfo.mimeType.isNullOrEmpty()) {
                    fetchMimeType(request = request)
                }
            }
        }

    }

    fun startDownload(context: Context?) {
        if (downloadInfo.url.isNotEmpty() && context != null) {
            // Downloading starts only when this returns true; otherwise nothing is launched.
            if (DeviceInfo.showDialogIfSdCardNotAvailable(context)) {
                CoroutineScope(Dispatchers.IO).launch {
                    download(context)
                }
            }
        }
    }
}
