/*
 * Nullable playback URL and content type, decoded from JSON by Moshi.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayInfo(
    val url: String?,
    val contentType: String?
)
