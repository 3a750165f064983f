package com.kakao.tv.player.view

import com.kakao.tv.player.view.error.BasePurchaseView

/**
 * The player view's answers to its purchase layout: close closes the player, retry loads the current
 * request again, and a link opens in the player's link handling.
 */
internal class PlayerPurchaseListener(
    private val playerView: KakaoTVPlayerView
) : BasePurchaseView.Listener {
    override fun onCloseClick() = playerView.notifyClose()

    override fun onRetryClick() {
        playerView.videoRequest?.let { playerView.loadVideoRequest(it, true) }
    }

    override fun onSwitchChanged(isChecked: Boolean) = Unit

    override fun onLinkClick(url: String) = playerView.openLink(url)
}
