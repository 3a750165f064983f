/*
 * Holds an optional URL that KatzError can fall back on for its player check link.
 */
package com.kakao.tv.common.model

import androidx.annotation.Keep

@Keep
data class AdditionalInfo(
    val url: String? = null
)
