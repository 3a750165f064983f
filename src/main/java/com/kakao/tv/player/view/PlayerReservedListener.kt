package com.kakao.tv.player.view

import com.kakao.tv.player.view.error.KakaoTVReservedView

/**
 * The player view's answers to its reserved-live layout: resume loads the current request again (the
 * reserve time came), close closes the player, the full-screen toggle goes to the app's listener.
 */
internal class PlayerReservedListener(
    private val playerView: KakaoTVPlayerView
) : KakaoTVReservedView.Listener {
    override fun onResume() {
        playerView.videoRequest?.let { playerView.loadVideoRequest(it, true) }
    }

    override fun onCloseClick() = playerView.notifyClose()

    override fun onSelectedChanged(selected: Boolean) {
        val listener = playerView.playerPresenter.playerListener
        if (selected) listener?.onFullScreenEnter() else listener?.onFullScreenExit()
    }

    override fun onRestoreClick() = Unit
}
