package com.kakao.tv.player.view

import android.content.Context
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController

/**
 * The player view's handler of its controller's buttons: play, pause, seek, mute, replay, close,
 * full screen, settings, popup and the next video go to the view, its presenter and the app's player
 * listener. The buttons whose layouts the view does not join (more, plus friend, restore, action) do
 * nothing here.
 */
internal class PlayerControllerListener(
    private val context: Context,
    private val playerView: KakaoTVPlayerView
) : BaseKakaoTVController.OnKakaoTVPlayerControllerListener {

    private val presenter: KakaoTVPlayerPresenter
        get() = playerView.playerPresenter

    override fun onReplayClick() {
        playerView.replayVideo()
    }

    override fun onTitleClick() {
        playerView.openLink(playerView.kakaoTvLinkUrl)
    }

    override fun onPopupClick() {
        presenter.playerListener?.onFloatingClicked()
    }

    override fun onFullScreenClick(screenMode: Boolean) {
        val listener = presenter.playerListener
        if (screenMode) listener?.onFullScreenEnter() else listener?.onFullScreenExit()
    }

    override fun onCloseClick() {
        playerView.notifyClose()
    }

    override fun onMoreClick() = Unit

    override fun onSettingsClick() {
        presenter.playerListener?.onSettingClicked()
    }

    override fun onMuteClick(muteSetting: Boolean) {
        playerView.setMute(muteSetting)
    }

    override fun onPlusFriendClick() = Unit

    override fun onPlayFeed() {
        playerView.startPlayback()
    }

    override fun onBackClick() {
        presenter.playerListener?.onFullScreenExit()
    }

    override fun onNextClick() {
        presenter.nextItem?.videoLink?.let { presenter.playerListener?.shouldPlayLink(it) }
    }

    override fun onBackPressed() {
        presenter.playerListener?.onFullScreenExit()
    }

    override fun onRestoreClick() = Unit

    override fun onActionButtonClick() = Unit

    override fun onControllerVisibilityChanged(visibility: Boolean) {
        presenter.playerListener?.onControlVisibilityChanged(visibility)
    }

    override fun isPlaying(): Boolean = playerView.isPlaying()

    override fun start() {
        playerView.startPlayback()
    }

    override fun pause() {
        playerView.pausePlayback(true)
    }

    override fun onSeekTo(position: Long) {
        presenter.playerManager.seekTo(position)
    }

    override fun onSettingChanged(isLandscape: Boolean) = Unit
}
