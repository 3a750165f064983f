package com.kakao.tv.common.model

import androidx.annotation.Keep

import com.kakao.tv.common.model.katz.VideoMeta

import java.io.Serializable

@Keep
open class VideoLocation(
    val url: String? = null,
    val profile: VideoProfile? = null,
    val token: String?
) : Serializable {

    /**
     * Rebuilt on every access; null without a token, so no DRM info is produced.
     */
    private val drmInfo: DrmInfo?
        get() = token?.let {
            // licenseUrl starts null and is filled in by toVideoMeta.
            DrmInfo(it, null)
        }

    /**
     * Builds a [VideoMeta] from the url and, when a token is present,
     * DRM info carrying the given license URL.
     */
    fun toVideoMeta(licenseUrl: String? = null) = VideoMeta(
        url = this.url,
        drmInfo = drmInfo?.copy(licenseUrl = licenseUrl),
    )
}
