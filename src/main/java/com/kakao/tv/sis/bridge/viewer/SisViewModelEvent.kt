package com.kakao.tv.sis.bridge.viewer

/**
 * Events of SisBridgeViewModel for the viewer that is showing.
 */
sealed class SisViewModelEvent {
    /** A new player binder is set (SisBridge.playerBinder): bind it to the showing player. */
    data object Rebind : SisViewModelEvent()
}
