/*
 * Pairs channel and live ids with a video type and an optional embedded Live.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveLink(
    val id: Long?,
    val channelId: Long?,
    val liveId: Long?,
    val videoType: String?,
    val live: Live?,
)
