/*
 * Holds a token, license URL and provider read from JSON; provider defaults to kakaotv.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrmInfo(
    val token: String?,
    val licenseUrl: String? = null,
    val provider: String? = "kakaotv"
)
