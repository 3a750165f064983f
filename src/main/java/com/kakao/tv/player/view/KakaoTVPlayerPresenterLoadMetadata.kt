/*
 * Fetches metadata for a clip id through katzProvider, picking the live or the clip request from
 * the presenter's videoType. It copies the response into presenter state: media data,
 * kakaoLinkMeta and relatedUrl. Related videos load only when the view is in the Finish state or
 * the screen mode is FULL. onComplete runs once on every path, including other video types and any
 * thrown Exception, so a caller can always continue after it.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.view.data.toLiveMediaData
import com.kakao.tv.player.view.data.toVodMediaData
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.tool.util.L

internal suspend fun KakaoTVPlayerPresenter.loadMetadata(clipId: String, onComplete: () -> Unit) {
    try {
        when (videoType) {
            VideoType.LIVE -> {
                val response = katzProvider.requestLiveMetadata(
                    clipId,
                    KakaoTVPlayerPresenter.getSdkKey(),
                    Preference.getUuid(),
                    appId,
                    currentSection,
                    nextSection,
                    videoRequest?.playToken
                )
                setMediaData(response.toLiveMediaData())
                kakaoLinkMeta = response.kakaoLinkMeta
                relatedUrl = response.relatedItemUrl
                // In both branches, relatedUrl is assigned from the response before this check
                // runs.
                if (viewState is PlayerViewState.Finish || screenMode == KakaoTVEnums.ScreenMode.FULL) {
                    loadRelatedVideos()
                }
                // Read but not used further.
                response.liveLink?.live?.liveAdditionalData?.chattingGroupId
                onComplete()
            }

            VideoType.CLIP, VideoType.FULL -> {
                val response = katzProvider.requestClipMetadata(
                    clipId,
                    KakaoTVPlayerPresenter.getSdkKey(),
                    Preference.getUuid(),
                    appId,
                    currentSection,
                    nextSection,
                    videoRequest?.playToken
                )
                relatedUrl = response.relatedItemUrl
                if (viewState is PlayerViewState.Finish || screenMode == KakaoTVEnums.ScreenMode.FULL) {
                    loadRelatedVideos()
                }
                // For clips, loadNextItem gets the response's nextItemUrl and runs before the
                // media data is set, unlike the live branch, which sets media data first.
                loadNextItem(response.nextItemUrl)
                setMediaData(response.toVodMediaData())
                kakaoLinkMeta = response.kakaoLinkMeta
                onComplete()
            }

            else -> onComplete()
        }
    } catch (e: Exception) {
        // The error is only logged; the presenter state set before the failure stays as it is.
        L.error(e)
        onComplete()
    }
}
