/*
 * Builds a MediaSource for a URI, choosing DASH, HLS or progressive loading from the URI's last
 * path segment. All three load through one HTTP data source carrying the caller's headers. Only
 * progressive loading goes through the optional cache, and the optional DRM info is applied to
 * whichever factory was chosen. An unrecognised type yields null.
 */
package com.kakao.tv.player.player.source

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import androidx.media3.datasource.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import androidx.media3.common.util.Util
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.common.model.DrmInfo
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.player.drm.KakaoDrmCallback

internal open class DefaultMediaSourceFactory: PlayerMediaSourceFactory {

    /**
     * Independent of createMediaSource, which infers the type from the URI instead.
     */
    override fun isAvailableContentType(contentType: ContentType): Boolean {
        return when (contentType) {
            ContentType.MP4, ContentType.HLS, ContentType.DASH -> true
            else -> false
        }
    }

    override fun createMediaSource(uri: Uri, headers: Map<String, String>?, cache: Cache?, drmInfo: DrmInfo?): MediaSource? {
        // Arguments are the user agent, 8000 ms connect and read timeouts, and permission to
        // follow redirects between http and https.
        val dataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(KakaoTVSDK.applicationContext, "kakaotv_player"), 8000, 8000, true).apply {
            headers?.let {
                this.defaultRequestProperties.set(it)
            }
        }
        // Decided by file extension, e.g. a name ending .mpd gives DASH and .m3u8 gives HLS; other
        // types the library recognises reach the else branch.
        return when (Util.inferContentType(uri.lastPathSegment ?: "")) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(dataSourceFactory)
            }
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true)
            }
            C.TYPE_OTHER -> {
                // The cache is used only here, wrapping the HTTP source so progressive reads can
                // be served from it.
                val cacheDataSourceFactory = cache?.let {
                    CacheDataSourceFactory(it, dataSourceFactory)
                } ?: dataSourceFactory

                ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())
            }
            else -> {
                // Null here skips the DRM step and makes the whole method return null.
                null
            }
        }?.apply {

            drmInfo?.let {
                setDrmSessionManager(DefaultDrmSessionManager.Builder().build(KakaoDrmCallback(it)))
            }
        }?.createMediaSource(uri)
    }
}
