/*
 * Holds a nullable url, connectionTiming and subscribe list, which Moshi reads from JSON.
 */
package com.kakao.tv.player.model.katz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KatzWS(
        val url: String?,
        val connectionTiming: String?,
        @Json(name = "subscribe") val subscribes: List<Subscribe>?
)
