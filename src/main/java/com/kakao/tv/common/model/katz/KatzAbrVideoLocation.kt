/*
 * Extends a video location with a content type and a params string, which KatzPlay checks when it
 * picks the DASH entry from its list.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.common.model.VideoLocation
import com.kakao.tv.common.model.VideoProfile
import java.io.Serializable

@Keep
internal class KatzAbrVideoLocation(
    url: String,
    profile: VideoProfile,
    title: String?,
    val type: ContentType?,
    val params: String?
) : VideoLocation(url, profile, title), Serializable
