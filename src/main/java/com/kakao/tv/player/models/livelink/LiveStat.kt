/*
 * Holds a live displayTitle, a ccuCount as text and an optional nextInterval, all null by default.
 */
package com.kakao.tv.player.models.livelink

data class LiveStat(
    val displayTitle: String? = null,
    val ccuCount: String? = null,
    val nextInterval: Long? = null
)
