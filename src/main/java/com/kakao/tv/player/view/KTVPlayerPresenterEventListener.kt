package com.kakao.tv.player.view

/**
 * Receives player-ready and full-screen changes from a presenter.
 */
interface KTVPlayerPresenterEventListener {
    val isEnabled: Boolean
    fun onPlayerReady()
    fun onFullScreenChanged(isFullScreen: Boolean)
}
