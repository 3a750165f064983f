/*
 * A subtitle entry with an original name, a language code and a selection flag, read by a
 * generated Moshi adapter; none of the fields has a default.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Subtitle(
    val originName: String,
    val languageCode: String,
    val isSelected: Boolean
)
