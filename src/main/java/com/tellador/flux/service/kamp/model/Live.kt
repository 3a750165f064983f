/*
 * Describes one live entry with all nullable fields; only isLive has a default, so constructors
 * may omit it.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Live(
    val id: Long?,
    val title: String?,
    val description: String?,
    val duration: Long?,
    val thumbnailUrl: String?,
    val tagList: List<String>?,
    val wasLive: Boolean?,
    val service: Service?,
    val isLive: Boolean? = null,
)
