/*
 * Moves the presenter of a weakly held player view onto the bound view after enabling its
 * extension ad breaks. It then starts or pauses playback from the source's play-when-ready value,
 * captured at construction.
 */
package com.kakao.tv.sis.bridge.binder

import com.kakao.tv.player.view.KakaoTVPlayerView

class PlayerViewBinder(view: KakaoTVPlayerView) : WeakPlayerBinder<KakaoTVPlayerView>(view) {

    val playWhenReady: Boolean = view.playWhenReady

    override fun bind(view: KakaoTVPlayerView?) {
        if (view == null) {
            return
        }

        // If the source view has been garbage collected, bind does nothing.
        viewRef.get()?.let { videoView ->
            val nextPresenter = videoView.replacePresenter()
            with(nextPresenter) {
                // The ad breaks start as on entering a player view ("enterPlayerView").
                adManager?.enableExtensionAdBreak()
            }
            view.transferPresenterState(nextPresenter)
            view.playerPresenter.requestAudioFocusIfNeeded()

            if (playWhenReady) {
                nextPresenter.startPlayback()
            } else {
                nextPresenter.pausePlayback()
            }
        }
    }

}
