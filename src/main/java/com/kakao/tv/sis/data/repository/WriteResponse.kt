/*
 * Holds the outcome of a write as a success flag and an optional redirect URL. Equality and
 * hashing cover both fields, and a null redirectUrl contributes 0 to the hash.
 */
package com.kakao.tv.sis.data.repository

class WriteResponse(
    val redirectUrl: String?,
    val isSuccess: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriteResponse) return false
        return isSuccess == other.isSuccess && redirectUrl == other.redirectUrl
    }

    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WriteResponse(isSuccess=$isSuccess, redirectUrl=$redirectUrl)"
    }
}
