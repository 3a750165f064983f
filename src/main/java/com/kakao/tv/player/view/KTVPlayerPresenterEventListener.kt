package com.kakao.tv.player.view

/**
 * Receives player-ready and full-screen changes from a presenter.
 */
interface KTVPlayerPresenterEventListener {
    val isEnabled: Boolean
    fun onPlayerReady()
    fun onFullScreenChanged(isFullScreen: Boolean)

    /** Playback paused (KakaoTVPlayerView's lifecycle pauses report it too). */
    fun onPaused() {}
    fun onPlayingChanged(isPlaying: Boolean) {}
    fun onStopped() {}
}
