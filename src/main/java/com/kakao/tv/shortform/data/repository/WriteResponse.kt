/*
 * Result of a write: a success flag and an optional redirect URL. toString labels the flag as
 * isSuccess.
 */
package com.kakao.tv.shortform.data.repository

data class WriteResponse(
    val success: Boolean,
    val redirectUrl: String? = null,
) {
    override fun toString(): String {
        return "WriteResponse(isSuccess=$success, redirectUrl=$redirectUrl)"
    }
}
