/*
 * Data class of three optional strings and an optional Long, all null by default, with a
 * Moshi-generated adapter.
 */
package com.kakao.tv.player.model.livelink

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveStat(
        val displayTitle: String? = null,
        val playCount: String? = null,
        val ccuCount: String? = null,
        val nextInterval: Long? = null
)
