/*
 * Holds a Moshi-parsed emoticon response: a status code, an optional message and a list of
 * alternative images, each of which exposes the expires query value of its url.
 */
package com.kakao.tv.sis.bridge.viewer.original.emoticon

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Emoticon(
    val status: Int,
    val message: String?,
    @Json(name = "alt_images")
    val altImages: List<AltImage>,
) {
    @JsonClass(generateAdapter = true)
    data class AltImage(
        val url: String,
        val width: Int,
        val height: Int,
    ) {
        /**
         * 이미지 url 의 쿼리스트링 파라미터 expires 값. 없으면 0 을 반환한다.
         */
        val expires: Long get() = Uri.parse(url).getQueryParameter("expires")?.toLong() ?: 0L
    }

    companion object {
        /**
         * Placeholder image with zero width and height whose url is a fixed marker string, not a
         * parsed address.
         */
        val PENDING = AltImage("PENDING", 0, 0)
    }
}
