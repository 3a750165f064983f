package com.kakao.tv.player.model

import unnamed.jqb

/**
 * provider falls back to "kakaotv" only when absent. token has no default and must always be
 * passed.
 */
@jqb(generateAdapter = true)
data class DrmInfo(
    val token: String?,
    val licenseUrl: String? = null,
    val provider: String? = "kakaotv"
)
