/*
 * Collects video locations keyed by content type and picks one for playback: NPP when the SDK
 * reports it available, then DASH, then HLS, then MP4. The MP4 URL is also passed separately, and
 * DRM info comes from the chosen location and the license URL.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.katz.PlayInfo

internal class VideoLocationMap(private val licenseUrl: String?) : HashMap<ContentType, VideoLocation>() {

    fun put(videoLocation: VideoLocation?) {
        if (videoLocation == null) {
            return
        }

        // A location without a content type is dropped, and a later location of the same type
        // replaces the earlier one.
        put(videoLocation.contentType ?: return, videoLocation)
    }

    fun asVideoMeta(): PlayInfo {
        val mp4 = get(ContentType.MP4)
        val videoLocation =
            (if (availableNpp)
                get(ContentType.NPP)
            else null) ?: get(ContentType.DASH) ?: get(ContentType.HLS) ?: mp4

        return PlayInfo(
            videoLocation?.url,
            mp4?.url,
            videoLocation?.getDrmInfo(licenseUrl)
        )
    }

    private val availableNpp: Boolean
        get() = KakaoTVSDK.isAvailableContentType(ContentType.NPP)
}
