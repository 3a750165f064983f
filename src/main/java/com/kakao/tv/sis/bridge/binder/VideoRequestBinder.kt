/*
 * Loads a copy of the stored video request into the bound view, with its profile replaced by that
 * view's current profile.
 */
package com.kakao.tv.sis.bridge.binder

import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.view.KakaoTVPlayerView

/**
 * 设置新的 [com.kakao.tv.player.model.VideoRequest]。
 *
 * @property videoRequest 要请求播放的 VideoRequest
 * @property autoPlay 是否自动播放
 */
class VideoRequestBinder(
    val videoRequest: VideoRequest,
    val autoPlay: Boolean = true
) : PlayerBinder {
    /**
     * Set to null and never reassigned, so bind skips the play-when-ready update.
     */
    val playWhenReadyOverride: Boolean? = null
    override fun bind(view: KakaoTVPlayerView?) {
        playWhenReadyOverride?.let { playWhenReadyOverride ->
            view?.updatePlayWhenReady(playWhenReadyOverride, false)
        }
        // Falls back to AUTO for a null view, though the load call is then skipped anyway.
        val videoProfile = view?.videoProfile ?: VideoProfile.AUTO
        val video = VideoRequest.Builder(videoRequest).profile(videoProfile).build()
        view?.loadVideoRequest(video, autoPlay)
    }

}
