package com.kakao.tv.player.view

import com.kakao.tv.player.view.error.BaseErrorView

/**
 * The player view's answers to its error layout: close closes the player, the link opens the error's
 * link, and retry loads the current request again.
 */
internal class ErrorLayoutListener(
    private val playerView: KakaoTVPlayerView,
    private val linkUrl: String?
) : BaseErrorView.OnKakaoTVErrorViewListener {
    override fun onCloseClick() = playerView.notifyClose()

    override fun onLinkClick() = playerView.openLink(linkUrl)

    override fun onRetryClick() {
        playerView.videoRequest?.let { playerView.loadVideoRequest(it, true) }
    }

    override fun onLoginClick() = Unit

    override fun onErrorDismiss() = playerView.hideAdditionalContainer(false)

    override fun onDefaultClick() = Unit

    override fun onRestoreClick() = Unit

    override fun onMiniClick() = Unit
}
