package com.kakao.tv.player.view

import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.widget.BasePlayerFinishLayout

/**
 * The player view's handler of the VOD and live finish layouts: replay, close, the next video, full
 * screen and play go to the view and the app's player listener.
 */
class PlayerFinishLayoutListener(
    private val playerView: KakaoTVPlayerView
) : BasePlayerFinishLayout.PlayerCompletionLayoutListener {

    override fun onCloseButtonVisibilityChanged(visible: Boolean) = Unit

    override fun onVideoListChanged(videoList: VideoListUiModel?) = Unit

    override fun onReplayClicked() {
        playerView.replayVideo()
    }

    override fun onCloseClicked() {
        playerView.notifyClose()
    }

    override fun onNextVideoClicked() {
        // The app plays the next link that the presenter loaded, if it takes links.
        val presenter = playerView.playerPresenter
        presenter.nextItem?.videoLink?.let { presenter.playerListener?.shouldPlayLink(it) }
    }

    override fun onFullScreenStateChanged(isFullscreen: Boolean) {
        val listener = playerView.playerPresenter.playerListener
        if (isFullscreen) listener?.onFullScreenEnter() else listener?.onFullScreenExit()
    }

    override fun onPlayRequested() {
        playerView.startPlayback()
    }
}
