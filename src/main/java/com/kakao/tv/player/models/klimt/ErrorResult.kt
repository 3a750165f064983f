/*
 * Holds an error's code, message, additional info and reference, each optional and null by
 * default.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep
import com.kakao.tv.common.model.AdditionalInfo

@Keep
data class ErrorResult internal constructor(
    val code: String? = null,
    val message: String? = null,
    val additionalInfo: AdditionalInfo? = null,
    val reference: String? = null
)
