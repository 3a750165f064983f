/*
 * Holds the four user fields nested under a token's user_view key.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserView(
    val id: Long,
    val icon: String,
    val providerId: String,
    val displayName: String
)
