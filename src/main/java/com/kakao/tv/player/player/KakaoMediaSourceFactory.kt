/*
 * Builds ExoPlayer media sources for media items. It takes the item's URI and sets up an HTTP data
 * source factory with the CDN cookies that match that URI and a user agent that ends with the
 * device UUID. The adapter then picks a DASH, HLS or progressive factory for that URI. If the
 * item's tag is a PlayInfo carrying DRM info, that factory also gets a DRM session manager backed
 * by KakaoDrmCallback. Cookies and headers are computed again on every createMediaSource call, so
 * cookie changes apply to the next item built.
 */
package com.kakao.tv.player.player

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.kakao.tv.net.cookie.CdnCookieManager
import com.kakao.tv.player.model.katz.PlayInfo
import com.kakao.tv.player.player.adapter.DefaultExoPlayerAdapter
import com.kakao.tv.player.player.drm.KakaoDrmCallback
import com.kakao.tv.player.shared.Preference

internal class KakaoMediaSourceFactory(
    private val context: Context,
    private val adapter: DefaultExoPlayerAdapter,
) : MediaSource.Factory {
    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy) = this
    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider) = this

    override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_DASH, C.CONTENT_TYPE_HLS, C.CONTENT_TYPE_OTHER)

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        val localConfiguration = mediaItem.localConfiguration

        // CDN 쿠키
        val uri = requireNotNull(localConfiguration?.uri) { "MediaItem hasn't uri!" }
        // A cookie is sent when its domain matches the host and, unless the path is empty, the
        // path contains its path. The map always holds a Cookie entry, which is empty when nothing
        // matches.
        val cookie = CdnCookieManager.getCookie(uri)
            .joinToString(";")
            .let { mapOf("Cookie" to it) }

        // UserAgent
        val userAgent = Util.getUserAgent(context, "kakaotv_player")

        val factory = DefaultHttpDataSource.Factory().apply {
            // The UUID is appended after a space, e.g. "<agent> <uuid>", so every HTTP request for
            // this item carries it.
            setUserAgent("$userAgent ${Preference.getUuid()}")
            // Lets redirects switch between http and https instead of failing the load.
            setAllowCrossProtocolRedirects(true)
            setDefaultRequestProperties(cookie)
        }

        // The choice depends only on the URI's inferred content type, and an unsupported type
        // throws here before any DRM setup.
        val mediaSourceFactory = adapter.createMediaSourceFactory(factory, uri)

        // DRM
        val playInfo = localConfiguration?.tag as? PlayInfo
        // Without a PlayInfo tag or with null drmInfo, no provider is set here and the chosen
        // factory keeps its own DRM handling.
        playInfo?.drmInfo?.let { drmInfo ->
            mediaSourceFactory.setDrmSessionManagerProvider(
                DrmSessionManagerProvider { DefaultDrmSessionManager.Builder().build(KakaoDrmCallback(drmInfo)) },
            )
        }

        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    companion object {
        const val defaultIndex = 0
    }
}
