/*
 * Error body read through Moshi. Only message is required; code and displayMessage may be null.
 */
package com.kakao.tv.sis.data.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchieleError(
    val code: String?,
    val message: String,
    val displayMessage: String?,
)
