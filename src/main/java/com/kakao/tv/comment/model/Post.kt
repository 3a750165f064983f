/*
 * Holds one post record read from JSON; url and icon are the only fields that may be absent, and
 * they default to null.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Post(
    val id: Long,
    val forumId: Long,
    val userId: Long,
    val postKey: String,
    val type: String,
    val status: String,
    val flags: Long,
    val createdAt: String,
    val updatedAt: String,
    val title: String,
    val url: String? = null,
    val icon: String? = null,
    val commentCount: Long,
    val childCount: Long,
    val officialCount: Long
)
