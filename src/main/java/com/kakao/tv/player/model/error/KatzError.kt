/*
 * Error payload read by KatzErrorJsonAdapter. Only message must be non-null, needCheck defaults to
 * false, and both needCheck and actionReq can change after construction.
 */
package com.kakao.tv.player.model.error

import com.kakao.tv.player.model.AdditionalInfo
import com.kakao.tv.player.model.katz.KatzActionRequest
import com.kakao.tv.player.model.katz.KatzWS
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KatzError(
    val code: String?,
    val message: String,
    val displayMessage: String?,
    val checkUrl: String?,
    val additionalInfo: AdditionalInfo?,
    val metaUrl: String?,
    var needCheck: Boolean = false,
    var actionReq: KatzActionRequest?,
    val ws: KatzWS?
) {
    /**
     * Prefers checkUrl and falls back to additionalInfo.url, so the result is null only when both
     * are absent.
     */
    fun getCheckUrlForPlayer(): String? {
        return (if (checkUrl == null) {
            additionalInfo?.url
        } else {
            checkUrl
        })
    }
}
