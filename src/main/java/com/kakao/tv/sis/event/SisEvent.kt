/*
 * Closed set of player and viewer commands: refresh, mute, pause or resume, switch viewer mode,
 * and move to one of four corners.
 */
package com.kakao.tv.sis.event

sealed class SisEvent {
    data object Refresh : SisEvent()
    /**
     * Mute(true) carries fromUser = true unless the caller passes false.
     */
    data class Mute(val value: Boolean, val fromUser: Boolean = true) : SisEvent()
    data object PausePlayer : SisEvent()
    data object ResumePlayer : SisEvent()
    data object ForceResumePlayer : SisEvent()
    data object ShowFloatingViewer : SisEvent()
    data object ShowFeaturedViewer : SisEvent()
    data object MoveLeftTop : SisEvent()
    data object MoveRightTop : SisEvent()
    data object MoveLeftBottom : SisEvent()
    data object MoveRightBottom : SisEvent()
}
