/*
 * Immutable holder for an adult-content check: code, check flag, link and message.
 */
package com.kakao.tv.player.view.models

data class AdultInfo(
        val code: String,
        val isNeedCheck: Boolean,
        val url: String,
        val message: String
)
