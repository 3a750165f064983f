/*
 * Pairs a live link with a rating and with share metadata read from the JSON key kakaoLink.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.kakao.tv.common.model.KakaoLinkMeta
import com.kakao.tv.common.model.rating.Rating
import com.kakao.tv.player.model.impression.LiveLink

@Keep
class LiveLinkResult internal constructor(
    val liveLink: LiveLink?,
    @SerializedName("kakaoLink") val kakaoLinkMeta: KakaoLinkMeta?,
    internal val rating: Rating?
) {
    override fun toString(): String {
        // Gives id(displayTitle), or null(null) when liveLink is null.
        return "${liveLink?.id}(${liveLink?.displayTitle})"
    }
}
