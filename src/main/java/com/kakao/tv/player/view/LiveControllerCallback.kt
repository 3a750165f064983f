package com.kakao.tv.player.view

import com.kakao.tv.player.view.controller.KakaoTVLiveController

/**
 * The live controller's badge taps: the live badge and time return the player to the live edge;
 * the HD badge has no quality layout joined to the view and does nothing.
 */
internal class LiveControllerCallback(
    private val controller: KakaoTVLiveController,
    private val playerView: KakaoTVPlayerView
) : KakaoTVLiveController.OnLiveControllerListener {

    override fun onHdClick() = Unit

    override fun onLiveClick() {
        playerView.goToLive()
    }
}
