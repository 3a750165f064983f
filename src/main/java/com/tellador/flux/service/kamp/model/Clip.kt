/*
 * Describes one clip as a JSON model whose fields are all nullable, so any key may be absent.
 * ClipJsonAdapter reads and writes it.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Clip(
    val id: Long?,
    val title: String?,
    val description: String?,
    val duration: Long?,
    val thumbnailUrl: String?,
    val clipChapterThumbnailList: List<ChapterThumbnail>?,
    val tagList: List<String>?,
    val wasLive: Boolean?,
    val service: Service?
)
