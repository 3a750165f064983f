/*
 * Holds the display data for one video: id, type, title, thumbnail, channel, indicator text, view
 * count and update time. The replay and adult-thumbnail flags are mutable, width and height
 * default to zero, and feedback data may be null.
 */
package com.kakao.tv.sis.common

import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData

data class VideoDto(
    val id: String,
    val type: VideoType,
    val title: String,
    val thumbnailUrl: String,
    val channelName: String,
    val indicatorText: String,
    val viewCount: Long,
    val updatedTime: String,
    val fbId: String = "",
    var isReplay: Boolean = false,
    var adultThumbnail: Boolean = false,
    val width: Long = 0,
    val height: Long = 0,
    val feedbackData: FeedbackData?,
)
