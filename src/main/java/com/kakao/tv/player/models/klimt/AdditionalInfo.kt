/*
 * Holds an optional URL parsed from response data.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep

@Keep
data class AdditionalInfo(
        val url: String? = null
)
