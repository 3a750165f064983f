/*
 * Holds one stream entry, where profile and name default to null when they are omitted.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EdgeStream(
        val url: String?,
        val protocol: String?,
        val profile: String? = null,
        val name: String? = null
)
