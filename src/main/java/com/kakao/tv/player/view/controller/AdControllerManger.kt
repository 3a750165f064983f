/*
 * Routes each ad controller event to the behavior picked from the BehaviorManager's screen mode
 * and player type, dropping the event when no behavior applies. Callers set playerType and
 * screenMode on behaviorManager before sending events, since the choice is made again for every
 * event.
 */
package com.kakao.tv.player.view.controller

import com.kakao.tv.player.model.enums.KakaoTVEnums

internal class AdControllerManger(widget: AdWidget) {
    val behaviorManager = BehaviorManager(widget)

    fun handleEvent(event: AdControllerEvent) {
        when (event) {
            AdControllerEvent.Start -> getCurrentBehavior()?.start()
            AdControllerEvent.Pause -> getCurrentBehavior()?.onPause()
            AdControllerEvent.ShowController -> getCurrentBehavior()?.showController()
            AdControllerEvent.HideController -> getCurrentBehavior()?.hideController()
            is AdControllerEvent.VisibleMute -> {
                // Calls hideMuteButton whatever the flag holds; only FeedBehavior gives it a body,
                // so the other behaviors do nothing here.
                getCurrentBehavior()?.hideMuteButton()
            }
            is AdControllerEvent.VisibleFloating -> {
                getCurrentBehavior()?.setFloatingVisible(event.visible)
            }
            AdControllerEvent.ChangeBehavior -> {
                // ChangeBehavior asks the current behavior to re-apply its constraint layout.
                getCurrentBehavior()?.updateLayout()
            }
        }
    }

    fun getCurrentBehavior(): AdControllerBehavior? {
        // Full screen always uses the normal behavior whatever the player type; otherwise the type
        // decides, and a null or other type gives null. Reading value on a Lazy creates the
        // behavior on first use.
        return if (behaviorManager.screenMode == KakaoTVEnums.ScreenMode.FULL) {
            behaviorManager.normalBehavior.value
        } else {
            when (behaviorManager.playerType) {
                KakaoTVEnums.PlayerType.NORMAL -> behaviorManager.normalBehavior.value
                KakaoTVEnums.PlayerType.FEED -> behaviorManager.feedBehavior.value
                KakaoTVEnums.PlayerType.CHANNEL_TOP -> behaviorManager.channelTopBehavior.value
                else -> null
            }
        }
    }
}
