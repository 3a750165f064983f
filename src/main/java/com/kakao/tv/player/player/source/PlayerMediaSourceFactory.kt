/*
 * Contract for turning a URI, optional headers, cache and DRM info into a MediaSource or null,
 * plus a check of supported ContentType values.
 */
package com.kakao.tv.player.player.source

import android.net.Uri
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.datasource.cache.Cache
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.common.model.DrmInfo

internal interface PlayerMediaSourceFactory {
    fun isAvailableContentType(contentType: ContentType): Boolean
    fun createMediaSource(uri: Uri, headers: Map<String, String>?, cache: Cache?, drmInfo: DrmInfo?): MediaSource?
}
