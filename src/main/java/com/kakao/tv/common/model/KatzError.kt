/*
 * A serializable error with a required message and optional code, check, meta and additional-info
 * URLs.
 */
package com.kakao.tv.common.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class KatzError(
    val code: String?,
    val message: String,
    val checkUrl: String?,
    val additionalInfo: AdditionalInfo?,
    val metaUrl: String?,
    var needCheck: Boolean = false
) : Serializable {

    /**
     * Uses checkUrl, otherwise additionalInfo's url, otherwise null.
     */
    val checkUrlForPlayer: String?
        get() = checkUrl ?: additionalInfo?.url
}
