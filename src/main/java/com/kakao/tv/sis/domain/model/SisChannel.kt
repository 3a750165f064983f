/*
 * Holds a channel's display strings and its alarm settings. Every field may be null, and only
 * channelAlarm can be reassigned.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SisChannel(
        var channelAlarm: ChannelAlarm?,
        val channelColor: String?,
        val linkUrl: String?,
        val profileImageUrl: String?,
        val title: String?
)
