/*
 * Pairs a required token with a required vid that is read from the JSON key id.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KampLocation(
        @Json(name = "id")
        val vid: String,
        val token: String
)
