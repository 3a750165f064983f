/*
 * Holds a user id and a comment count, with a Moshi-generated adapter.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyStatus(
        val userId : Long,
        val commentCount: Long
)
