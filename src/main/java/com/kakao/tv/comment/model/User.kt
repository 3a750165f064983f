/*
 * Holds one user record with eleven required fields, which Moshi converts to and from JSON through
 * a matching adapter.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User (
    val id: Long,
    val status: String,
    val type: String,
    val flags: Long,
    val icon: String,
    val username: String,
    val roles: String,
    val providerId: String,
    val providerUserId: String,
    val displayName: String,
    val commentCount: Long
)
