/*
 * Decoded shape of an error body with a numeric status, an error_code string and a message.
 */
package com.kakao.tv.player.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EdgeError(
    val status: Int,
    @Json(name = "error_code") val errorCode: String,
    val message: String
)
