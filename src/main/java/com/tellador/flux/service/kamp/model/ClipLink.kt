package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

// pretty much a link to clip
@JsonClass(generateAdapter = true)
data class ClipLink(
    val id: Long?,
    val channelId: Long?,
    val clipId: Long?,
    val videoType: String?,
    val clip: Clip?
)
