/*
 * Events that AdControllerManger routes to the current behavior; VisibleMute and VisibleFloating
 * carry a flag, the others carry no data.
 */
package com.kakao.tv.player.view.controller

sealed interface AdControllerEvent {
    data object Start : AdControllerEvent
    data object Pause : AdControllerEvent
    data object ShowController : AdControllerEvent
    data object HideController : AdControllerEvent
    data class VisibleMute(val visible: Boolean) : AdControllerEvent
    data class VisibleFloating(val visible: Boolean) : AdControllerEvent
    data object ChangeBehavior : AdControllerEvent
}
