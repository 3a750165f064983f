/*
 * Holds an error response with a required message and optional code, detail, reference and extra
 * info, exposing that extra info's url.
 */
package com.kakao.tv.player.model.error

import com.kakao.tv.player.model.AdditionalInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KlimtError(
    val code: String?,
    val message: String,
    val detail: String?,
    val reference: String?,
    val additionalInfo: AdditionalInfo?,
) {

    val checkUrlForPlayer: String?
        get() {
            return additionalInfo?.url
        }
}
