/*
 * Plain playback metadata with ids, title, duration, thumbnails and tags; nothing here is
 * Moshi-annotated.
 */
package com.tellador.flux.service.kamp.model

data class PlayMeta(
    val linkId: Long,
    val channelId: Long,
    val contentId: Long,
    val title: String,
    val description: String?,
    val durationSec: Long,
    val thumbnailUrl: String?,
    val chapterThumbnails: List<ChapterThumbnail> = emptyList(),
    val tags: List<String> = emptyList(),
    val wasLive: Boolean,
    val serviceName: String?,
    val videoType: String?,
    val channelName: String?
) {
    /**
     * One chapter thumbnail at a time offset in seconds, flagged when default.
     */
    data class ChapterThumbnail(
        val thumbnailUrl: String?,
        val timeInSec: Long,
        val isDefault: Boolean
    )
}
