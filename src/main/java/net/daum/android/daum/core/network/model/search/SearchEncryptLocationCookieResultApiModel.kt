/*
 * Decodes a location-cookie reply; missing fields become null, except expires, which defaults to
 * 0.
 */
package net.daum.android.daum.core.network.model.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchEncryptLocationCookieResultApiModel(
    val code: Int? = null,
    val message: String? = null,
    val data: String? = null,
    val expires: Long? = 0,
)
