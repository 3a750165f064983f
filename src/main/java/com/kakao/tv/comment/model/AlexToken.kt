/*
 * Holds a parsed access token and judges its expiry against the local clock, which createTime
 * stamps.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlexToken(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "expires_in")
    val expiresIn: Long,
    val jti: String,
    @Transient
    var createdTime : Long = 0
) {
    fun createTime(): AlexToken {
        createdTime = System.currentTimeMillis()
        return this
    }

    fun isExpiredTime(): Boolean {
        // Elapsed time is floored to whole seconds; until createTime runs, it is measured from the
        // epoch.
        return ((System.currentTimeMillis() - createdTime) / 1000) >= expiresIn
    }
}
