/*
 * Carries a playable url plus cast-related fields; of() copies a VideoLocation's url into both url
 * and urlForRemote and leaves everything else at its default.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.DrmInfo
import com.kakao.tv.player.model.VideoLocation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayInfo(
        val url: String? = null,
        val urlForRemote: String? = null,
        val drmInfo: DrmInfo? = null,
        var title: String? = null,
        var channelName: String? = null,
        var thumbnailUrl: String? = null,
        var isPublicLive: Boolean = false,
        var isLive: Boolean = false
) {
    companion object {
        fun of(videoLocation: VideoLocation): PlayInfo {
            return PlayInfo(
                    url = videoLocation.url,
                    urlForRemote = videoLocation.url
            )
        }
    }
}

/**
 * Example: a non-public PlayInfo with urlForRemote set but drmInfo present gives false, and a null
 * receiver always gives true.
 */
internal val PlayInfo?.availableCast get() = this == null || isPublicLive || !isPublicLive && urlForRemote != null && drmInfo == null
