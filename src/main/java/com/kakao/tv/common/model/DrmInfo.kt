/*
 * Pairs a DRM token with an optional license URL and a provider name that has a default.
 */
package com.kakao.tv.common.model

data class DrmInfo(
    val token: String,
    val licenseUrl: String?,
    val provider: String = "kakaotv"
) {
}
