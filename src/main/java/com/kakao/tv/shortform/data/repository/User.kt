package com.kakao.tv.shortform.data.repository

/**
 * 작성자 정보
 */
data class User(
    val id: Long,
    val displayName: String
)
