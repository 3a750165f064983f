/*
 * Holds one chapter thumbnail: a URL, a time value and a default flag, all nullable.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterThumbnail(
    val thumbnailUrl: String?,
    val timeInSec: Long?,
    val isDefault: Boolean?
)
