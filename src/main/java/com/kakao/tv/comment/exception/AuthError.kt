/*
 * Moshi-parsed error body whose "error" and "error_description" fields become an ApiError's code
 * and description.
 */
package com.kakao.tv.comment.exception

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthError(
    @Json(name = "error")
    val code: String,
    @Json(name = "error_description")
    val description: String
) : ApiError
