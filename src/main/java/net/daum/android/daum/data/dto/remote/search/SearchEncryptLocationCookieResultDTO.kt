/*
 * Deserializes a coded response with a message, a string payload and an expiry value.
 */
package net.daum.android.daum.data.dto.remote.search

import kotlinx.serialization.Serializable

/**
 * An absent expires key decodes as 0, while the other absent fields decode as null.
 */
@Serializable
data class SearchEncryptLocationCookieResultDTO(
    val code: Int? = null,
    val message: String? = null,
    val data: String? = null,
    val expires: Long? = 0L,
)
