/*
 * Describes one comment record as Moshi deserializes it, with ids linking it to its user, post,
 * forum and parent. Icon, group, user and post may be absent, and timestamps stay as raw strings.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment(
    val id: Long,
    val userId: Long,
    val postId: Long,
    val forumId: Long,
    val parentId: Long,
    val type: String,
    val status: String,
    val flags: Int,
    val content: String,
    val icon: String?,
    val group: String?,
    val createdAt: String,
    val updatedAt: String,
    val childCount: Long,
    val likeCount: Long,
    val dislikeCount: Long,
    val recommendCount: Long,
    val screenedByKeeper: Boolean,
    val user: User?,
    val post: Post?
)
