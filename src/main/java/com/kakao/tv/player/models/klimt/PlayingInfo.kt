/*
 * Holds a playback check result: an optional code and check URL, a needCheck flag and a message.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep

@Keep
data class PlayingInfo(
        val code: String? = null,
        val checkUrl: String? = null,
        val needCheck: Boolean = false,
        val message: String = "") {
}
