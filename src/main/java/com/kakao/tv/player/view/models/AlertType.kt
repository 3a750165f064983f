package com.kakao.tv.player.view.models

/**
 * Kinds of alert the player view can raise.
 */
internal enum class AlertType {
    PASSWORD_LIVE,
    TVING_TV
}
