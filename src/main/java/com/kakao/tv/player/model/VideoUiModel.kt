/*
 * Defines the read-only data a video list item shows and a factory that builds it from a
 * VideoMeta. The factory fills in empty strings, false, true or zero wherever the source value is
 * null, so the model's non-null properties always hold a value. It picks a title and an indicator
 * text, and formats live viewer counts with the extension property kept in the companion.
 */
package com.kakao.tv.player.model

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import java.text.NumberFormat

interface VideoUiModel {
    val videoId: Long
    val type: VideoType
    val thumbnailUrl: String
    val title: String
    val channelName: String
    val indicatorText: String
    val viewCount: Long
    val updatedTime: String
    val isFullVod: Boolean
    val adultThumbnail: Boolean
    val feedbackData: FeedbackData?
    val isFree: Boolean
    val preReleaseText: String
    val playlistIndex: Int
    val isOriginal: Boolean
    val isLive: Boolean
    val wasLive: Boolean
    /**
     * This is the only mutable property; the factory always starts it false, and other code may
     * set it later.
     */
    var isTrackedViewImpl: Boolean

    /**
     * This is true only when indicatorText has a non-whitespace character, so the empty string the
     * factory uses as a fallback hides it.
     */
    val visibleDuration: Boolean
        get() = !indicatorText.isBlank()

    data class Impl(
        override val videoId: Long,
        override val type: VideoType,
        override val title: String,
        override val thumbnailUrl: String,
        override val channelName: String,
        override val indicatorText: String,
        override val viewCount: Long,
        override val updatedTime: String,
        override val isFullVod: Boolean,
        override val adultThumbnail: Boolean,
        override val feedbackData: FeedbackData?,
        override val isFree: Boolean,
        override val preReleaseText: String,
        override val playlistIndex: Int,
        override val isOriginal: Boolean,
        override val isLive: Boolean,
        override var isTrackedViewImpl: Boolean,
        override val wasLive: Boolean
    ) : VideoUiModel

    companion object {
        fun of(meta: VideoMeta): VideoUiModel {
            val videoId = meta.videoId
            val type = meta.videoType
            // episodeTitle wins only if it is non-null and non-empty; for example, episodeTitle ""
            // and title "A" give "A", and both null give "".
            val title = meta.episodeTitle.takeIf { it?.isNotEmpty() == true } ?: meta.title.orEmpty()
            val thumbnailUrl = meta.thumbnailUrl.orEmpty()
            val channelName = meta.programTitle.orEmpty()
            // Live types show the concurrent viewer count, and others show durationText. For
            // example, "12345" becomes "12,345" in a locale that groups with commas, and "12.7"
            // becomes "12" because toLong truncates.
            val indicatorText = (if (meta.videoType.isLive) meta.ccuCountText?.asFormattedCountText else meta.durationText).orEmpty()
            val viewCount = meta.playCount
            // The factory never fills this field; it is always empty here.
            val updatedTime = ""
            val isFullVod = meta.isFullVod ?: false
            val adultThumbnail = meta.isAdultOnly
            val feedbackData = meta.feedbackData
            // Unlike the other optional flags, a missing isFree defaults to true.
            val isFree = meta.isFree ?: true
            val preReleaseText = meta.purchaseInfo?.preReleaseText.orEmpty()
            val playlistIndex = meta.playlistVideoIndex ?: 0
            val isOriginal = meta.isOriginal ?: false
            // This comes from meta.isLive, while the indicator choice above uses
            // meta.videoType.isLive.
            val isLive = meta.isLive
            val isTrackedViewImpl = false
            val wasLive = meta.wasLive ?: false
            return Impl(
                videoId = videoId,
                type = type,
                title = title,
                thumbnailUrl = thumbnailUrl,
                channelName = channelName,
                indicatorText = indicatorText,
                viewCount = viewCount,
                updatedTime = updatedTime,
                isFullVod = isFullVod,
                adultThumbnail = adultThumbnail,
                feedbackData = feedbackData,
                isFree = isFree,
                preReleaseText = preReleaseText,
                playlistIndex = playlistIndex,
                isOriginal = isOriginal,
                isLive = isLive,
                isTrackedViewImpl = isTrackedViewImpl,
                wasLive = wasLive
            )
        }

        // Formats a numeric string with grouping separators; non-numeric text is returned unchanged.
        val String.asFormattedCountText: String
            get() = this.toDoubleOrNull()
                ?.let { NumberFormat.getNumberInstance().format(it.toLong()) }
                ?: this
    }
}
