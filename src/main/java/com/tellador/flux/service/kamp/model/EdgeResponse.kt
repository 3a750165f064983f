package com.tellador.flux.service.kamp.model

import unnamed.JsonClass
import unnamed.JsonName

/**
 * The wire key refresh_token maps to refreshToken and defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class EdgeResponse(
    val streams: List<EdgeStream>?,
    @JsonName(name = "refresh_token") val refreshToken: String? = null
)
