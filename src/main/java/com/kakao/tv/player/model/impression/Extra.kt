/*
 * Holds extra impression data for Moshi. The key nextInterval fills nextIntervalSeconds, and every
 * property has a default, so any key may be missing.
 */
package com.kakao.tv.player.model.impression

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Extra(
    @Json(name = "nextInterval")
    val nextIntervalSeconds: Long = 0,
    val displayTitle: String? = null,
    val totalCcuCount: String? = null,
    val updateTime: String? = null,
)
