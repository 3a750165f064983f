/*
 * Carries a clip link with its feed autoplay flag, share metadata and rating; @SerializedName maps
 * the JSON keys canAutoPlayAtFeed and kakaoLink onto differently named properties.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.kakao.tv.common.model.KakaoLinkMeta
import com.kakao.tv.common.model.rating.Rating
import com.kakao.tv.player.model.impression.ClipLink

@Keep
class ClipLinkResult internal constructor(
    val clipLink: ClipLink?,
    @SerializedName("canAutoPlayAtFeed")
    val isCanAutoPlayAtFeed: Boolean,
    @SerializedName("kakaoLink")
    internal val kakaoLinkMeta: KakaoLinkMeta?,
    internal val rating: Rating?
) {

    override fun toString(): String {
        // Gives id(displayTitle), or null(null) when clipLink is null.
        return "${clipLink?.id}(${clipLink?.displayTitle})"
    }

}
