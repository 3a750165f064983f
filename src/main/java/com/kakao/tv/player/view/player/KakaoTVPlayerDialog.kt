/*
 * Shows a KakaoTVPlayerView in a full-screen dialog with no title bar, which takes over playback
 * from the player view passed in. onCreate inflates the layout and stores the new view in the
 * companion field. It copies the origin's background-on-pause setting and parent lifecycle, saves
 * and clears the origin's mute flag, then hands over the origin instance. The other methods
 * forward to the stored view and do nothing while it is null.
 */
package com.kakao.tv.player.view.player

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.kakao.tv.player.R
import com.kakao.tv.player.listener.OnStartListener
import com.kakao.tv.player.view.KakaoTVPlayerView

/**
 * 단독 풀스크린 플레이어의 기능은 [KakaoTVPlayerView]를 재사용한다.
 */
class KakaoTVPlayerDialog(
    context: Context,
    private val originPlayer: KakaoTVPlayerView,
    private val listener: OnKakaoTVPlayerFullDialogListener?
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    /**
     * Read only in onCreate, so setAutoPlaying takes effect only if called before the dialog is
     * first shown.
     */
    private var isAutoPlay: Boolean = false
    private var isOriginMute: Boolean = false

    interface OnKakaoTVPlayerFullDialogListener {
        fun onFullDialogPlayerDismiss(view: KakaoTVPlayerView)
    }

    val isPlaying: Boolean
        get() = if (kakaoTVPlayerView == null) {
            false
        } else kakaoTVPlayerView!!.isPlaying

    val isLoading: Boolean
        get() = if (kakaoTVPlayerView == null) {
            false
        } else kakaoTVPlayerView!!.isLoading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ktv_player_full_dialog)
        kakaoTVPlayerView = findViewById(R.id.kakaotv_player_view)
        kakaoTVPlayerView?.fullscreen()
        kakaoTVPlayerView?.setBackgroundOnPause(originPlayer.backgroundOnPause)
        kakaoTVPlayerView?.setParentLifecycle(originPlayer.parentLifecycle)
        // Saved so dismiss can put it back on the dialog's view, because the full-screen player
        // runs unmuted.
        isOriginMute = originPlayer.isMute
        originPlayer.setMute(false)
        kakaoTVPlayerView?.setKakaoTVPlayerInstance(originPlayer, isAutoPlay)
    }

    fun startFullPlayer() {
        kakaoTVPlayerView?.start()
    }

    fun pause() {
        kakaoTVPlayerView?.pause()
    }

    fun requestAudioFocus() {
        kakaoTVPlayerView?.requestAudioFocus()
    }

    fun abandonAudioFocus() {
        kakaoTVPlayerView?.abandonAudioFocus()
    }

    fun setAutoPlaying(isAutoPlay: Boolean) {
        this.isAutoPlay = isAutoPlay
    }

    override fun dismiss() {
        // Before the dialog closes, the view leaves fullscreen, gets the saved mute flag back and
        // loses its parent lifecycle, then goes to the listener.
        val playerView = kakaoTVPlayerView
        if (playerView != null) {
            playerView.normalize()
            playerView.setMute(isOriginMute)
            playerView.setParentLifecycle(null)
            if (listener != null) {
                listener.onFullDialogPlayerDismiss(playerView)
            }
        }
        super.dismiss()
    }

    fun showCover() {
        kakaoTVPlayerView?.showCover()
    }

    fun setUse3G4GAlert(use: Boolean) {
        kakaoTVPlayerView?.setUse3G4GAlert(use)
    }

    fun startFromCover(onStartListener: OnStartListener) {
        kakaoTVPlayerView?.startFromCover(onStartListener)
    }

    companion object {
        /**
         * Static so other code can reach the full-screen view. It is set only in onCreate and is
         * not cleared on dismiss.
         */
        @JvmStatic
        var kakaoTVPlayerView: KakaoTVPlayerView? = null
            private set
    }
}
