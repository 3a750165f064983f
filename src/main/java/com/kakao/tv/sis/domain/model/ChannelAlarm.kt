/*
 * Moshi model of a channel alarm setting, parsed by a generated adapter. Every property is
 * nullable, so absent JSON keys give null. mode is a var, so it can be changed after parsing.
 */
package com.kakao.tv.sis.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelAlarm(
        val _links: Links?,
        val type: Type?,
        var mode: Mode?,
        val shouldHide: Boolean?
) {
    enum class Mode {
        @Json(name = "all") ALL,
        @Json(name = "smart") SMART,
        @Json(name = "off") OFF
    }

    enum class Type {
        @Json(name = "talkcalendar") TALK_CALENDAR,
        @Json(name = "talkchannel") TALK_CHANNEL,
        @Json(name = "tvapp") TV_APP
    }

    @JsonClass(generateAdapter = true)
    data class Links(
            val alarmAll: String?,
            val alarmOff: String?,
            val alarmSmart: String?,
            val calendarSub: String?,
            val calendarUnsub: String?,
            val checkTalkChannelSub: String?
    )
}
