/*
 * Enumerates two alert kinds as constants for the player view code.
 */
package com.kakao.tv.player.view.models

enum class AlertType {
    PASSWORD_LIVE,
    TVING_TV
}
