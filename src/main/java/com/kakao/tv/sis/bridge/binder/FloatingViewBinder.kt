/*
 * Hands playback from a weakly held floating player view to the view passed to bind, releasing the
 * target's old player first, then resumes or pauses to match the floating view.
 */
package com.kakao.tv.sis.bridge.binder

import com.kakao.tv.player.view.KakaoTVPlayerView

class FloatingViewBinder(floatingView: KakaoTVPlayerView) :
    WeakPlayerBinder<KakaoTVPlayerView>(floatingView) {

    /**
     * This is read once at construction, so later play or pause changes on the floating view are
     * ignored.
     */
    val playWhenReady = floatingView.isPlaying()

    override fun bind(view: KakaoTVPlayerView?) {
        if (view == null) {
            return
        }

        viewRef.get()?.let { videoView ->
            val playerPresenter = videoView.replacePresenter()
            view.playerPresenter.releasePlayer(false)
            view.transferPresenterState(playerPresenter)
            view.playerPresenter.requestAudioFocusIfNeeded()

            if (playWhenReady) {
                playerPresenter.startPlayback()
            } else {
                playerPresenter.pausePlayback()
            }
        }
    }

}
