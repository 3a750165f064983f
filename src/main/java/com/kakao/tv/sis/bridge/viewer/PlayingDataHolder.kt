/*
 * Keeps the type and link id of the current video request and remembers the last VOD quality, so
 * later video changes reuse it for VOD while any other type gets AUTO.
 */
package com.kakao.tv.sis.bridge.viewer

import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.shared.Preference

class PlayingDataHolder {
    var videoType: VideoType = VideoType.INVALID
        private set
    var linkId: String? = null
        private set
    private var lastVodVideoProfile: VideoProfile? = null

    fun init(videoRequest: VideoRequest) {
        videoType = videoRequest.type
        linkId = videoRequest.linkId
        val videoProfile = videoRequest.videoProfile

        when (videoRequest.type) {
            // A VOD request with no profile of its own falls back to Preference.videoProfile;
            // non-VOD requests leave the remembered VOD profile untouched.
            VideoType.VOD -> lastVodVideoProfile = videoProfile ?: Preference.videoProfile
            else -> Unit
        }
    }

    fun onChangeVideoProfileByUser(videoProfile: VideoProfile) {
        when (videoType) {
            // Checks the type set by the last init, not the type of any new request.
            VideoType.VOD -> lastVodVideoProfile = videoProfile
            else -> Unit
        }
    }

    fun getVideoProfile(videoType: VideoType): VideoProfile? {
        return when (videoType) {
            VideoType.VOD -> lastVodVideoProfile
            else -> VideoProfile.AUTO
        }
    }
}
