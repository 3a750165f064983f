package com.kakao.tv.comment.model

import unnamed.jqb

/**
 * All four properties are required; UserToken holds this type as nullable.
 */
@jqb(generateAdapter = true)
data class UserView(
    val id: Long,
    val icon: String,
    val providerId: String,
    val displayName: String
)
