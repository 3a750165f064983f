/*
 * Common read-only shape of a comment: id, text, time, author and status, plus a visibility check.
 */
package com.kakao.tv.shortform.data.repository

interface IComment {
    val id: Long
    val content: String
    val timestamp: Long
    val displayTime: String
    val user: User
    val status: String

    fun isVisible(): Boolean
}
