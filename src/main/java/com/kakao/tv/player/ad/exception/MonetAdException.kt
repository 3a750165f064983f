/*
 * Exception thrown for failures that come from the advertising side of the player.
 */
package com.kakao.tv.player.ad.exception

/**
 * 광고 관련 예외처리.
 */
class MonetAdException(message: String) : RuntimeException(message) {
    companion object {
        // SerialVersionUID
        private const val serialVersionUID: Long = -6399154784493810789L
    }
}
