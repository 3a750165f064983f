/*
 * Sets up a KakaoTVPlayerView for the viewer in two separate calls: one applies section,
 * lifecycle, listener, settings and full-screen mediator, the other registers controller and
 * finished-view factories for VOD and live. Both calls do nothing when the view is null.
 */
package com.kakao.tv.sis.bridge.viewer

import androidx.lifecycle.LifecycleOwner

import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.SIS_PLAYER_SETTINGS
import com.kakao.tv.sis.bridge.viewer.factory.PlayerLiveControllerFactory
import com.kakao.tv.sis.bridge.viewer.factory.PlayerLiveFinishedFactory
import com.kakao.tv.sis.bridge.viewer.factory.PlayerVodControllerFactory
import com.kakao.tv.sis.bridge.viewer.factory.PlayerVodFinishedFactory
import com.kakao.tv.sis.bridge.viewer.listener.SisBaseFinishedViewListener
import com.kakao.tv.sis.button.SisFullScreenButtonMediator

object SisPlayerHelper {
    fun initPlayer(playerView: KakaoTVPlayerView?, lifecycleOwner: LifecycleOwner, playerListener: SimplePlayerListener) {
        playerView?.run {
            // Every player set up here reports under this one fixed section name.
            setSections("playersdk_viewer")
            setParentLifecycle(lifecycleOwner)
            setPlayerListener(playerListener)
            setPlayerSettings(SIS_PLAYER_SETTINGS)
            // A new mediator is created on each call rather than shared between players.
            setFullScreenButtonMediator(SisFullScreenButtonMediator())
        }
    }

    fun initPlayerFactory(
        playerView: KakaoTVPlayerView?,
        presenter: SisBasePresenter,
        finishedViewListener: SisBaseFinishedViewListener
    ) {
        playerView?.run {
            // Controller factories need no arguments, while the finished factories below receive
            // the presenter and listener.
            addFactory(PlayerVodControllerFactory())
            addFactory(PlayerLiveControllerFactory())
            addFactory(PlayerVodFinishedFactory(presenter, finishedViewListener))
            addFactory(PlayerLiveFinishedFactory(presenter, finishedViewListener))
        }
    }
}
