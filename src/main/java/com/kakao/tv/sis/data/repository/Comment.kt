/*
 * Read-only view of one comment: its text, time, status, author and optional thumbnail.
 */
package com.kakao.tv.sis.data.repository

interface Comment {
    val id: Long
    val content: String
    val timestamp: Long
    val thumbnail: String?
    val status: String
    val author: User
}
