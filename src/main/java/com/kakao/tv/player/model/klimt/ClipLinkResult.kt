/*
 * Holds a clip link response in which isCanAutoPlayAtFeed is the one required flag and every other
 * field is nullable. @Json maps the JSON keys canAutoPlayAtFeed and kakaoLink onto the differently
 * named properties.
 */
package com.kakao.tv.player.model.klimt

import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.model.rating.Rating
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClipLinkResult(
    val clipLink: ClipLink?,
    @Json(name = "canAutoPlayAtFeed")
    val isCanAutoPlayAtFeed: Boolean,
    @Json(name = "kakaoLink")
    internal val kakaoLinkMeta: KakaoLinkMeta?,
    val shouldHideInKakaoTV: Boolean?,
    val shouldShowHDLabel: Boolean?,
    internal val rating: Rating?,
    val nextItemUrl: String?,
    val relatedItemUrl: String?,
    val firstFrameThumbnail: String?
) {
    /**
     * A null clipLink renders as "null(null)".
     */
    override fun toString() = "${clipLink?.id}(${clipLink?.displayTitle})"
}
