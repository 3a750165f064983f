/*
 * Moshi error body with required code and errorCode and optional userId and redirectUrl.
 */
package com.kakao.tv.comment.exception

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AlexError(
    val code: Int,
    val errorCode: String,
    val userId: Long?,
    val redirectUrl: String?
) : ApiError
