package com.kakao.tv.tool.util

import com.kakao.tv.player.utils.TimeUtil as PlayerTimeUtil

/**
 * Time texts of the player's controllers and cover, in the player's TimeUtil layout.
 */
object TimeUtil {

    /**
     * The position laid out against the duration; a live time is a distance behind the live edge
     * and gets a leading minus, e.g. 18 s behind shows as "-0:18".
     */
    fun formatTime(position: Long, duration: Long = position, isLive: Boolean = false): String {
        val text = PlayerTimeUtil.timeToString(position, duration)
        return if (isLive) "-$text" else text
    }

    fun formatDuration(durationMillis: Long): String = PlayerTimeUtil.timeToString(durationMillis)
}
