/*
 * Describes one event entry: a url, a time, whether an ad id is attached, and optional type and
 * name enums. The Json annotations map each enum constant to its lowercase wire string, for
 * example running_time to RUNNING_TIME.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class KatzPvtEvent(
    val withAdId: Boolean = false,
    var time: Int = 0,
    val url: String = "",
    var type: Type? = null,
    var name: Name? = null
) : Parcelable {
    enum class Type {
        @Json(name = "interval")
        INTERVAL,
        @Json(name = "running_time")
        RUNNING_TIME,
        @Json(name = "offset")
        OFFSET,
    }

    enum class Name {
        @Json(name = "impression")
        IMPRESSION,
        @Json(name = "start")
        START,
        @Json(name = "restart")
        RESTART,
        @Json(name = "playing")
        PLAYING,
        @Json(name = "watching")
        WATCHING,
        @Json(name = "complete")
        COMPLETE,
        @Json(name = "profile_change")
        PROFILE_CHANGE,
        @Json(name = "ad_request")
        AD_REQUEST,
        @Json(name = "end")
        END,
        @Json(name = "unmute")
        UNMUTE,
    }
}
