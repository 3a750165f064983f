/*
 * Describes the parsed response as a top-level result with a required video, channel and links,
 * plus optional view type, ad, message and login sections, each modelled by a nested class.
 * Property names match the JSON keys, except in Message.
 */
package com.kakao.tv.sis.domain.model

import com.kakao.tv.player.model.VideoMeta
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SisDataResult(
        val viewType: ViewType?,
        val video: VideoMeta,
        val channel: SisChannel,
        val advertisement: AdInfo?,
        val message: Message?,
        val loginInfo: LoginInfo?,
        val _links: Links
){
    /**
     * Moshi's standard enum adapter matches the exact constant names in JSON, so any other string
     * fails parsing.
     */
    enum class ViewType {
        CLIP_DETAIL,
        LIVE_DETAIL
    }

    @JsonClass(generateAdapter = true)
    class Message (
            @Json(name = "comment.placeholder") val commentPlaceHolder: String?,
            @Json(name = "alarm.notice") val alarmNotice: String?
    )

    @JsonClass(generateAdapter = true)
    data class AdInfo (
        val adUnitID: String?,
        val isVisible: Boolean?,
        val adChannel: String?,
        val adCp: String?
    )

    @JsonClass(generateAdapter = true)
    data class LoginInfo (
        val isLogin: Boolean?,
        val isTalkUser: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class Links (
        val mainPlaylist: String?,
        val videoRecommend: String?,
        val subPlaylist: String?
    )
}
