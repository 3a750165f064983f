/*
 * Two nullable strings carried as JSON by a Moshi-generated adapter.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateArgs(
    val thumbnailUrl: String?,
    val channelName: String?
)
