/*
 * Moshi-serializable video location that reads its content type from the JSON key "type" and adds
 * an optional params string to the fields passed to VideoLocation.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class KatzAbrVideoLocation(
    url: String? = null,
    profile: VideoProfile? = null,
    token: String? = null,
    @Json(name = "type")
    contentType: ContentType? = null,
    val params: String? = null
) : VideoLocation(
    url = url,
    profile = profile,
    token = token,
    contentType = contentType
)
