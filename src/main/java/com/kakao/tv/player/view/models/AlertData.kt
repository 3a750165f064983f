/*
 * Pairs an AlertType with an optional message that defaults to null.
 */
package com.kakao.tv.player.view.models

data class AlertData(
        val alertType: AlertType,
        val alertMessage: String? = null
)
