/*
 * Picks a media source factory from the URI's inferred content type, so DASH, HLS and progressive
 * sources all load through the same HTTP data source factory and its headers.
 */
package com.kakao.tv.player.player.adapter

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory

abstract class AbstractExoPlayerAdapter : ExoPlayerAdapter {
    override fun createMediaSourceFactory(factory: DefaultHttpDataSource.Factory, uri: Uri): MediaSourceFactory {
        // Inference reads the URI's path extension, e.g. ".mpd" gives DASH and ".m3u8" gives HLS.
        // Other recognised types, such as SmoothStreaming, reach the else branch.
        return when (Util.inferContentType(uri)) {
            C.TYPE_DASH -> DashMediaSource.Factory(factory)
            // Chunkless preparation lets HLS prepare from playlist information without first
            // loading media segments.
            C.TYPE_HLS -> HlsMediaSource.Factory(factory).apply { setAllowChunklessPreparation(true) }
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory())
            else -> throw Exception("Unsupported content type (uri=$uri)")
        }
    }
}
