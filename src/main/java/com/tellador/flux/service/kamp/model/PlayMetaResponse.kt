/*
 * Response wrapper holding up to three nullable link objects, decoded by Moshi.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayMetaResponse(
    val clipLink: ClipLink?,
    val liveLink: LiveLink?,
    val kakaoLink: KakaoLink?
)
