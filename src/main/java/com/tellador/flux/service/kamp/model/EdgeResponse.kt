/*
 * Holds optional streams and a refresh token read from the JSON key refresh_token, which defaults
 * to null.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EdgeResponse(
    val streams: List<EdgeStream>?,
    @Json(name = "refresh_token") val refreshToken: String? = null
)
