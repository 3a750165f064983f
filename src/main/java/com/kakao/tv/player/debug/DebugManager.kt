/*
 * Turns the integer player state codes -1 to 5 into readable names for debug output; any other
 * code gives an empty string.
 */
package com.kakao.tv.player.debug

class DebugManager {
    companion object {
        private const val INTERVAL_DEFAULT = 500L
        const val IGNORE_ADVERTISEMENT = false

        @JvmStatic
        fun getPlayerState(state: Int): String = when (state) {
            -1 -> "ERROR"
            0 -> "IDLE"
            1 -> "PREPARING"
            2 -> "PREPARED"
            3 -> "PLAYING"
            4 -> "PAUSED"
            5 -> "COMPLETED"
            else -> ""
        }
    }

}
