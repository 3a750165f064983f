/*
 * Holds a live link response in which every property is nullable and none has a default. @Json
 * maps the JSON key kakaoLink onto kakaoLinkMeta.
 */
package com.kakao.tv.player.model.klimt

import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.model.impression.LiveLink
import com.kakao.tv.player.model.rating.Rating
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LiveLinkResult(
    val liveLink: LiveLink?,
    @Json(name = "kakaoLink")
    val kakaoLinkMeta: KakaoLinkMeta?,
    val shouldHideInKakaoTV: Boolean?,
    val shouldShowHDLabel: Boolean?,
    internal val rating: Rating?,
    val nextItemUrl: String?,
    val relatedItemUrl: String?,
    val enableDVR: Boolean?
) {
    /**
     * Uses liveLink's id and displayTitle; a null liveLink gives "null(null)".
     */
    override fun toString() = "${liveLink?.id}(${liveLink?.displayTitle})"
}
