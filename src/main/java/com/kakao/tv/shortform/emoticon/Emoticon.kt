/*
 * Describes an emoticon response: a status, an optional message and a list of alternative images.
 * Each image reads the expires query parameter of its URL as a number.
 */
package com.kakao.tv.shortform.emoticon

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Emoticon(
    val status: Int,
    val message: String?,
    @Json(name = "alt_images") val altImages: List<AltImage>
) {
    companion object {
        val PENDING = AltImage(
            url = "PENDING",
            width = 0,
            height = 0
        )
    }

    @JsonClass(generateAdapter = true)
    data class AltImage(
        val url: String,
        val width: Int,
        val height: Int
    ) {
        val expires: Long
            get() = Uri.parse(url).getQueryParameter("expires")?.toLong() ?: 0L
    }
}
