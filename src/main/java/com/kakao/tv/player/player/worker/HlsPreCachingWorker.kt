/*
 * Background work that pre-caches the HLS streams listed in its input data. Each entry pairs a
 * stream URI with a cookie string. For each entry it builds an HTTP factory that sends that
 * cookie, a user agent and cross-protocol redirects, plus a CookieCaptureListener with its own
 * holder. It wraps this in a DefaultDataSource factory and prepares a DownloadHelper whose
 * callback chooses and downloads one track. Preparation is asynchronous, so success is returned
 * once every helper has been started, not when downloads end.
 */
package com.kakao.tv.player.player.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.common.util.Util
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

class HlsPreCachingWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return coroutineScope {
            // Each input entry maps a stream URI to the cookie sent with its requests.
            inputData.keyValueMap.map { (key, cookies) ->
                val mediaItem = MediaItem.Builder().apply {
                    setUri(Uri.parse(key))
                }
                // Every input value must be a String, or this cast throws.
                val mutableMapOf = mapOf("Cookie" to cookies as String)
                // A fresh holder for each entry keeps cookies captured for one stream from being
                // sent with another.
                val cookieData = Ref.ObjectRef<String>().apply { element = "" }
                val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
                    setUserAgent(Util.getUserAgent(applicationContext, "kakaotv_player"))
                    setAllowCrossProtocolRedirects(true)
                    setDefaultRequestProperties(mutableMapOf)
                    setTransferListener(CookieCaptureListener(cookieData))
                }
                val dataSourceFactoryBuilder = DefaultDataSource.Factory(applicationContext, httpDataSourceFactory)

                val downloadHelper = DownloadHelper.forMediaItem(
                    applicationContext,
                    mediaItem.build(),
                    DefaultRenderersFactory(applicationContext),
                    dataSourceFactoryBuilder
                )

                // The callback needs the same factory and builder so that the download uses this
                // entry's cookie handling and URI.
                downloadHelper.prepare(
                    DownloadHelperCallback(
                        downloadHelper,
                        this@HlsPreCachingWorker,
                        dataSourceFactoryBuilder,
                        mediaItem
                    )
                )
            }
            Result.success()
        }
    }
}
