/*
 * Holds a comment id and a feedback type string.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feedback(
        val commentId: Long,
        val type: String
)
