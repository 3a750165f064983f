/*
 * Holds an HTTP reply's headers, status code and raw body text.
 */
package com.kakao.tv.comment.http

import androidx.annotation.Keep

@Keep
data class HttpCmtResponse(
    val headers: Map<String, String>,
    val statusCode: Int,
    val bodyString: String,
)
