/*
 * Holds a close message and integer status, defaulting to empty and zero.
 */
package com.kakao.kampmediaextension.common.streamer.model

data class CloseStatus(
    val message: String = "",
    val status: Int = 0
)
