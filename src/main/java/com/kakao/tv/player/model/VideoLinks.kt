/*
 * Carries nullable self, prev and next link strings parsed from JSON.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoLinks(
    val self: String?,
    var prev: String?,
    var next: String?
)
