/*
 * Forwards the outcomes of adding a Kakao Talk channel to the player view. The view is held
 * through a WeakReference, so this callback does not keep it alive, and an event is dropped once
 * the view has been collected.
 */
package com.kakao.tv.sis.bridge.viewer.basic

import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.KakaoTVSisCallback

import java.lang.ref.WeakReference

internal class BasicSisCallback(playerView: KakaoTVPlayerView) : KakaoTVSisCallback {
    private val playerView: WeakReference<KakaoTVPlayerView> = WeakReference(playerView)

    override fun onSuccessAddKakaoTalkChannel() {
        playerView.get()?.addPlusFriendSuccess()
    }

    override fun onFailAddKakaoTalkChannel() {
        playerView.get()?.addPlusFriendFailed()
    }

    override fun onCancelAddKakaoTalkChannel() {
        playerView.get()?.addPlusFriendCanceled()
    }
}
