/*
 * Switches a clip to another quality. It requests a new video location for the chosen profile,
 * rebuilds the raw media data from it and saves the profile. It then reloads the video source and
 * seeks back to the earlier playback point. Any exception is logged and swallowed, so callers
 * never see a failure.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.katz.PlayInfo
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.view.data.KTVMediaRawData
import com.kakao.tv.tool.util.L

internal suspend fun KakaoTVPlayerPresenter.changeVideoQuality(selectorsProfile: VideoQuality, clipLink: String, baseMediaData: KTVMediaRawData) {
    try {
        val profile = selectorsProfile.videoProfile
        val deviceKey = Preference.getUuid()
        val accessKey = videoRequest?.playToken

        val katzReadyNPlay = katzProvider.requestClipVideoLocation(
            videoRequest?.linkId.orEmpty(),
            profile,
            deviceKey,
            appId,
            currentSection,
            nextSection,
            clipLink,
            KakaoTVPlayerPresenter.getSdkKey(),
            accessKey
        )

        // The position is read before prepareVideoSource reloads the source, so the later seek
        // returns to the point where playback was before the switch.
        val seekPosition = getPosition()

        // No video location means no playable media data.
        val updatedMediaData = katzReadyNPlay.videoLocation?.let {
            baseMediaData.copy(
                playInfo = PlayInfo.of(it),
                videoProfile = it.profile
            )
        }

        rawData = updatedMediaData

        saveVideoProfile(selectorsProfile)

        prepareVideoSource()
        playerManager.seekTo(seekPosition)

    } catch (e: Exception) {
        L.logError(e, null)
    }
}
